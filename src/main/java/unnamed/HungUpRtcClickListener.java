/*
 * The hang-up button first tells the live SDK to disconnect the speaking link, then lets the
 * activity stop its own call through stopRtc.
 */
package unnamed;

import android.view.View;

import com.bokecc.sdk.mobile.live.DWLive;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * Hangs up the mic-link call with the teacher.
 */
public final class HungUpRtcClickListener implements View.OnClickListener {
    public final CCDocLivingActivity activity;

    public HungUpRtcClickListener(CCDocLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DWLive.getInstance().disConnectApplySpeak();
        CCDocLivingActivity.stopRtc(this.activity);
    }
}
