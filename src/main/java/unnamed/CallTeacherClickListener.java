package unnamed;

import android.view.View;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * The call-teacher button: opens or closes the mic-link panel in its current state.
 */
public final class CallTeacherClickListener implements View.OnClickListener {
    public final CCDocLivingActivity activity;

    public CallTeacherClickListener(CCDocLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CCDocLivingActivity.toggleConnectLayout(this.activity);
    }
}
