/*
 * Keeps a PolyvChatImageFragment's views in step with image-load callbacks. The object from b has
 * its progress and visibility set, and the object from c has its drawable cleared, read or passed
 * to its a. Callbacks cover load start, a ready drawable, progress updates and failure.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.easefun.polyv.cloudclassdemo.watch.chat.imageScan.PolyvChatImageFragment;

public class ChatImageLoadListener implements EF {
    public final PolyvChatImageFragment fragment;

    public ChatImageLoadListener(PolyvChatImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String url) {
        // Shows the indicator and blanks the image only when progress is still 0 and the indicator
        // is hidden. A restart after progress has begun leaves both unchanged.
        if (PolyvChatImageFragment.b(fragment).getProgress() == 0 && PolyvChatImageFragment.b(fragment).getVisibility() != View.VISIBLE) {
            PolyvChatImageFragment.b(fragment).setVisibility(View.VISIBLE);
            PolyvChatImageFragment.c(fragment).setImageDrawable(null);
        }
    }

    @Override
    public void a(Drawable resource) {
        PolyvChatImageFragment.c(fragment).a(resource);
    }

    @Override
    public void a(String url, boolean isComplete, int percentage, long bytesRead, long totalBytes) {
        // Completion hides the indicator and sets it to 100. Partial progress shows only while no
        // drawable is set: 40% with an empty image shows 40, but once an image is placed the
        // indicator is not touched.
        if (isComplete) {
            PolyvChatImageFragment.b(fragment).setVisibility(View.GONE);
            PolyvChatImageFragment.b(fragment).setProgress(100);
        } else if (PolyvChatImageFragment.c(fragment).getDrawable() == null) {
            PolyvChatImageFragment.b(fragment).setVisibility(View.VISIBLE);
            PolyvChatImageFragment.b(fragment).setProgress(percentage);
        }
    }

    @Override
    public void a(@Nullable Exception e, Object model) {
        // Failure hides the indicator and resets it to 0. This lets the start callback's check for
        // 0 and hidden pass again on a later load.
        PolyvChatImageFragment.b(fragment).setVisibility(View.GONE);
        PolyvChatImageFragment.b(fragment).setProgress(0);
    }
}
