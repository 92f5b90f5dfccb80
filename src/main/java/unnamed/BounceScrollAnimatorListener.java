/*
 * Moves the scroll view's content by the change in animated value since the previous frame, so the
 * content's total shift follows the animator's current value.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.work.onlineschool.widget.BounceScrollView;

public class BounceScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BounceScrollView scrollView;

    public BounceScrollAnimatorListener(BounceScrollView bounceScrollView) {
        scrollView = bounceScrollView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        // Example: last offset 40 and animated value 25 move the content by -15, and 25 becomes
        // the new last offset.
        int offset = animatedValue - BounceScrollView.getLastOffset(scrollView);
        BounceScrollView.getContentView(scrollView).offsetTopAndBottom(offset);
        BounceScrollView.setLastOffset(scrollView, animatedValue);
    }
}
