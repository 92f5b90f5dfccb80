package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * What the document live room hears of a mic-link call: connected, the call set up on the UI
 * thread; ended or failed, the call taken down.
 */
public final class DocLivingHolder implements DWLive.DWLiveRTCListener {
    public final CCDocLivingActivity activity;

    public DocLivingHolder(CCDocLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnterSpeak(boolean isVideo) {
        this.activity.runOnUiThread(new CallConnectedRunnable(this));
    }

    @Override
    public void onDisconnectSpeak() {
        this.activity.runOnUiThread(new DocLivingStartTask(this));
    }

    @Override
    public void onSpeakError(Exception e) {
        this.activity.runOnUiThread(new DocLivingStartTask(this));
    }
}
