/*
 * Click handler tied to one CCDocLivingActivity: any click, whatever the view, calls the
 * activity's static startVideoRtcApply with that activity.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

public final class CCDocLivingCloseListener implements View.OnClickListener {
    public final CCDocLivingActivity activity;

    @Override
    public final void onClick(View it) {
        CCDocLivingActivity.startVideoRtcApply(activity);
    }

    public CCDocLivingCloseListener(CCDocLivingActivity activity) {
        this.activity = activity;
    }
}
