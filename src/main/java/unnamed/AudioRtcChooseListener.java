package unnamed;

import android.view.View;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * The mic-link panel's audio choice: asks the teacher for an audio call.
 */
public final class AudioRtcChooseListener implements View.OnClickListener {
    public final CCDocLivingActivity activity;

    public AudioRtcChooseListener(CCDocLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CCDocLivingActivity.startAudioRtcApply(this.activity);
    }
}
