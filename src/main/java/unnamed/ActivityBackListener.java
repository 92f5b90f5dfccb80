/*
 * Click listener for the live-video screen that routes a click to the activity's back handling, so
 * the button acts like the system Back key.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;

public final class ActivityBackListener implements View.OnClickListener {
    public final CCVideoLivingActivity activity;

    public ActivityBackListener(CCVideoLivingActivity cCVideoLivingActivity) {
        this.activity = cCVideoLivingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
