/*
 * Drives a MarqueeView from animation end events; start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.bokecc.sdk.mobile.live.widget.MarqueeView;

public class MarqueeAnimationListener implements Animation.AnimationListener {
    public final MarqueeView marqueeView;

    public MarqueeAnimationListener(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // After b runs, the result of a is compared with the size of c. While it is smaller, the
        // animation at that index in e starts on f when d is 1 or on g when d is 2; any other d
        // starts nothing.
        MarqueeView.b(this.marqueeView);
        if (MarqueeView.a(this.marqueeView) < MarqueeView.c(this.marqueeView).size()) {
            if (MarqueeView.d(this.marqueeView) == 1) {
                MarqueeView.f(this.marqueeView).startAnimation((Animation) MarqueeView.e(this.marqueeView).get(MarqueeView.a(this.marqueeView)));
            } else if (MarqueeView.d(this.marqueeView) == 2) {
                MarqueeView.g(this.marqueeView).startAnimation((Animation) MarqueeView.e(this.marqueeView).get(MarqueeView.a(this.marqueeView)));
            }
        } else {
            // Otherwise i runs and 0 is passed to the two-argument a. The next animation, chosen
            // by d as above, starts only when j is -1 or j exceeds h.
            MarqueeView.i(this.marqueeView);
            MarqueeView.a(this.marqueeView, 0);
            if (MarqueeView.j(this.marqueeView) == -1 || MarqueeView.j(this.marqueeView) > MarqueeView.h(this.marqueeView)) {
                if (MarqueeView.d(this.marqueeView) == 1) {
                    MarqueeView.f(this.marqueeView).startAnimation((Animation) MarqueeView.e(this.marqueeView).get(MarqueeView.a(this.marqueeView)));
                } else if (MarqueeView.d(this.marqueeView) == 2) {
                    MarqueeView.g(this.marqueeView).startAnimation((Animation) MarqueeView.e(this.marqueeView).get(MarqueeView.a(this.marqueeView)));
                }
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
