/*
 * Logs WebRTC camera switch results under the "rtcclient" tag; the RtcClient passed to the
 * constructor is not kept.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import org.webrtc.CameraVideoCapturer;

public class CameraSwitchLogger implements CameraVideoCapturer.CameraSwitchHandler {

    public CameraSwitchLogger(RtcClient rtcClient) {
    }

    @Override
    public void onCameraSwitchDone(boolean frontFacing) {
        Log.d("rtcclient","onCameraSwitchDone"+frontFacing);
    }

    @Override
    public void onCameraSwitchError(String error) {
        // Prefixing "" turns a null message into the text "null".
        Log.e("rtcclient",""+error);
    }
}
