/*
 * For one remote uid, builds a renderer view, adds it to the client's container, logs its size and
 * binds it to that uid through the RTC engine. Nothing happens when the client has no RTC client.
 */
package unnamed;

import android.widget.FrameLayout;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public class RemoteVideoSetupRunnable implements Runnable {
    public final RtcEventHandler host;
    public final int uid;

    public RemoteVideoSetupRunnable(RtcEventHandler host, int uid){
        this.host = host;
        this.uid = uid;
    }

    @Override
    public void run() {
        if (RtcClient.getRtcClient(host.client) != null) {
            // Replaces the stored remote view; an earlier view is not removed from the container
            // here.
            RtcClient.setRemoteView(host.client, RtcEngine.CreateRendererView(RtcClient.getContext(host.client)));
            RtcClient.getContainer(host.client).addView(RtcClient.getRemoteView(host.client),
                    new FrameLayout.LayoutParams(-1, -1));
            ELog.i("rtcclient", "width:" + RtcClient.getRemoteView(host.client).getWidth() + " height:" +
                    RtcClient.getRemoteView(host.client).getHeight());
            RtcClient.getRtcClient(host.client).getRtcEngine().setupRemoteVideo(
                    new VideoCanvas(RtcClient.getRemoteView(host.client),
                            2, uid));
        }
    }
}
