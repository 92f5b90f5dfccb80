/*
 * Scans the given Spannable in place with a precompiled pattern and puts an ImageSpan over each
 * match. The caller's text object is changed and nothing is returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.style.ImageSpan;

import com.work.onlineschool.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the live chat's emoticon codes ([em2_00] to [em2_29]) as pictures in place of their text.
 */
public final class EmotionUtils {
    private static final Pattern EMOTION = Pattern.compile("\\[em2_[0-2][0-9]\\]");

    public static void resolveEmotion(Context context, Spannable text) {
        Matcher matcher = EMOTION.matcher(text);
        while (matcher.find()) {
            // Each match gets its own drawable. Bounds are set to the intrinsic size because
            // ImageSpan takes its size from the drawable's bounds.
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.cc_emotion);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            text.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
