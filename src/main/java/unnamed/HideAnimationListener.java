/*
 * Finishes hiding a RewardPanel once its animation ends. The content view is removed from layout,
 * focus returns to the saved focus view if one exists, and screen orientation is unlocked.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.easefun.polyv.foundationsdk.utils.PolyvScreenUtils;

public class HideAnimationListener implements Animation.AnimationListener {
    public final RewardPanel host;

    public HideAnimationListener(RewardPanel panel) {
        this.host = panel;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Setting GONE only at the end keeps the panel visible while it animates.
        RewardPanel.getContentView(this.host).setVisibility(View.GONE);
        if (RewardPanel.getFocusView(this.host) != null) {
            RewardPanel.getFocusView(this.host).requestFocus();
        }
        PolyvScreenUtils.unlockOrientation();
    }
}
