/*
 * Drives the stages of a point-reward effect animation. When the first animation starts it shows
 * the layout. When it ends, it schedules a follow-up after two seconds and, if the animated view
 * is still shown, plays a short scale-up handled by ScaleAnimationListener. Both follow-up
 * handlers receive this listener, through which they can reach the widget, the layout, the end
 * action and the view.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.easefun.polyv.cloudclassdemo.watch.chat.point_reward.effect.PolyvPointRewardEffectWidget;
import com.easefun.polyv.foundationsdk.rx.PolyvRxTimer;

public class PointRewardAnimationListener implements Animation.AnimationListener  {
    public final PolyvPointRewardEffectWidget widget;
    public final RelativeLayout layout;
    public final Runnable endAction;
    public final View animatedView;

    public PointRewardAnimationListener(PolyvPointRewardEffectWidget widget, RelativeLayout layout, Runnable endAction, View animatedView) {
        this.widget = widget;
        this.layout = layout;
        this.endAction = endAction;
        this.animatedView = animatedView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // The delayed follow-up is scheduled before the visibility check, so it is scheduled even
        // when the view is no longer shown.
        PolyvRxTimer.delay(2000L, new AnimationConsumer(this));
        if (!PointRewardAnimationListener.this.animatedView.isShown()) {
            return;
        }
        // Scales from 1.0 to 1.5 on both axes about the view's centre: type 1 is
        // Animation.RELATIVE_TO_SELF with pivots at 0.5.
        Animation animation2 = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, 1, 0.5f, 1, 0.5f);
        // fillAfter keeps the view at 1.5 times its size once the 100 ms scale ends.
        animation2.setFillAfter(true);
        animation2.setDuration(100L);
        animation2.setAnimationListener(new ScaleAnimationListener(this));
        PointRewardAnimationListener.this.animatedView.startAnimation(animation2);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

        this.layout.setVisibility(View.VISIBLE);
    }
}
