package unnamed;

import android.widget.TextView;

/**
 * Text style for headings: Chinese text is drawn in fake bold, which needs no bold font.
 */
public final class EmojiTextUtil {
    private EmojiTextUtil() {
    }

    public static void applyStyle(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
        textView.invalidate();
    }
}
