/*
 * On any emitted item, slides the owner's layout upward by its own full height over 100 ms, and
 * passes the end of that animation to an AnimationEndListener built around this consumer.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import io.reactivex.functions.Consumer;

public class AnimationConsumer implements Consumer<Object> {
    public final PointRewardAnimationListener owner;

    public AnimationConsumer(PointRewardAnimationListener pointRewardAnimationListener) {
        owner = pointRewardAnimationListener;
    }

    @Override
    public void accept(Object o) throws Exception {
        // X stays at 0 from start to end, while Y moves from 0 to -1 times the view's own height,
        // so the layout leaves upward.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(100);
        animation.setAnimationListener(
                new AnimationEndListener(this));
        owner.layout.startAnimation(animation);
    }
}
