/*
 * Builds a bitmap from the marquee text with MarqueeView.a. It then passes that bitmap and this
 * task, which holds the width and height, to a MarqueeBitmapSetter that runs on the activity's UI
 * thread.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bokecc.sdk.mobile.live.widget.MarqueeView;

public class MarqueeBitmapTask implements Runnable {
    public final MarqueeView marqueeView;
    public final String text;
    public final Activity activity;
    public final int width;
    public final int height;

    public MarqueeBitmapTask(MarqueeView marqueeView, String text, Activity activity, int width, int height) {
        this.marqueeView = marqueeView;
        this.text = text;
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        final Bitmap bitmap = MarqueeView.a(this.marqueeView, this.text);
        // A null or finishing activity drops the bitmap, so nothing is posted to a closing screen.
        if (this.activity != null && !this.activity.isFinishing()) {
            this.activity.runOnUiThread(new MarqueeBitmapSetter(this, bitmap));
        }

    }

}
