/*
 * WebRTC camera event handler for the held client. Close and first-frame events are logged at
 * debug level and disconnect, freeze and opening at error level, all under tag rtcclient. Only a
 * camera error changes anything: it is reported through onSpeakError on the object returned by
 * RtcClient.h.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import org.webrtc.CameraVideoCapturer;

public class RtcCameraEventsHandler implements CameraVideoCapturer.CameraEventsHandler {
    public final RtcClient client;

    public RtcCameraEventsHandler(RtcClient client) {
        this.client = client;
    }

    @Override
    public void onCameraClosed() {
        Log.d("rtcclient", "onCameraClosed");
    }

    @Override
    public void onCameraDisconnected() {
        Log.e("rtcclient", "onCameraDisconnected");
    }

    @Override
    public void onCameraError(String errorDescription) {
        // Skipped when that object is null; WebRTC's description is dropped and a fixed 摄像头打开失败
        // (camera failed to open) message is sent instead.
        if (RtcClient.h(this.client) != null) {
            RtcClient.h(this.client).onSpeakError(new Exception("摄像头打开失败"));
        }

    }

    @Override
    public void onCameraFreezed(String description) {
        Log.e("rtcclient", "onCameraFreezed" + description);
    }

    @Override
    public void onCameraOpening(String description) {
        Log.e("rtcclient", "onCameraOpening" + description);
    }

    @Override
    public void onFirstFrameAvailable() {
        Log.d("rtcclient", "onFirstFrameAvailable");
    }

}
