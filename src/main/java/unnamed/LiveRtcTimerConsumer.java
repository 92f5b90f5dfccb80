/*
 * Switches the live classroom screen into the connected video call state whenever a value arrives,
 * and ignores the Long itself. It reaches the activity through the host runnable's own host,
 * pauses and stops the regular live player, swaps the waiting and in-call panels, and moves
 * display from the local video view to the server render view.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLivePlayer;
import com.bokecc.sdk.mobile.live.rtc.CCRTCRender;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import io.reactivex.functions.Consumer;

public final class LiveRtcTimerConsumer<T> implements Consumer<Long> {
    public final CallConnectedRunnable host;
    @Override
    public final void accept(Long l) {
        // The player is looked up again before each of pause and stop, and each step is skipped
        // when no player exists.
        DWLivePlayer access$getLivePlayer = CCDocLivingActivity.getLivePlayer(this.host.host.activity);
        if (access$getLivePlayer != null) {
            access$getLivePlayer.pause();
        }

        DWLivePlayer access$getLivePlayer2 = CCDocLivingActivity.getLivePlayer(this.host.host.activity);
        if (access$getLivePlayer2 != null) {
            access$getLivePlayer2.stop();
        }

        // Each optional view is null-checked on its own, so a missing one is skipped without
        // stopping the rest.
        TextView textView = (TextView) this.host.host.activity.getCachedView(R.id.rtcIngTime);
        if (textView != null) {
            textView.setText("视频连麦中...");
        }

        LinearLayout linearLayout = (LinearLayout) this.host.host.activity.getCachedView(R.id.rtcIngLayout);
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }

        LinearLayout linearLayout2 = (LinearLayout) this.host.host.activity.getCachedView(R.id.rtcApplyingLL);
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.GONE);
        }

        // The local render is detached before its view is hidden.
        DWLive.getInstance().removeLocalRender();
        TextureView textureView = (TextureView) this.host.host.activity.getCachedView(R.id.videoView);
        if (textureView != null) {
            textureView.setVisibility(View.GONE);
        }

        CCRTCRender cCRTCRender = (CCRTCRender) this.host.host.activity.getCachedView(R.id.serverVideoView);
        cCRTCRender.setVisibility(View.VISIBLE);
    }

    public LiveRtcTimerConsumer(CallConnectedRunnable callConnectedRunnable) {
        this.host = callConnectedRunnable;
    }
}
