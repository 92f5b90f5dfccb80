/*
 * Wraps a marquee refresh of a PolyvMarqueeTextView as a Runnable so it can be posted to run
 * later.
 */
package unnamed;

import com.easefun.polyv.commonui.widget.PolyvMarqueeTextView;

public class MarqueeRunnable implements Runnable {
    public final PolyvMarqueeTextView view;

    public MarqueeRunnable(PolyvMarqueeTextView polyvMarqueeTextView) {
        this.view = polyvMarqueeTextView;
    }

    public void run() {
        PolyvMarqueeTextView.refreshMarquee(this.view);
    }
}
