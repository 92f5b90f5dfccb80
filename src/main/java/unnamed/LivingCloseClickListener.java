/*
 * Click listener for the live class screen that asks before leaving: a click opens the activity's
 * exit dialog instead of closing the screen.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

public final class LivingCloseClickListener implements View.OnClickListener {
    public final CCDocLivingActivity activity;

    public LivingCloseClickListener(CCDocLivingActivity cCDocLivingActivity) {
        this.activity = cCDocLivingActivity;
    }

    @Override
    public final void onClick(View view) {
        CCDocLivingActivity.showExitDialog(this.activity);
    }
}
