/*
 * Agora engine callbacks for one RtcClient. A lost connection or a remote user going offline calls
 * disConnectSpeak. A joined remote user gets a RemoteVideoSetupRunnable posted through
 * RtcClient.C, and the first remote video frame calls onEnterSpeak on RtcClient.h with the frame
 * size. The other callbacks only log or defer to the base class.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import io.agora.rtc.IRtcEngineEventHandler;

public class RtcEventHandler extends IRtcEngineEventHandler {
    public final RtcClient client;

    public RtcEventHandler(RtcClient client) {
        this.client = client;
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        client.disConnectSpeak();
    }

    @Override
    public void onError(int err) {
        super.onError(err);
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        super.onFirstLocalVideoFrame(width, height, elapsed);
        // Logs the current time in milliseconds minus the value RtcClient.s returns for this
        // client.
        ELog.i("rtcclient", "onFirstLocalVideoFrame:firstLocalFrameTime:" + (System.currentTimeMillis()-RtcClient.s(client)));
    }

    // 说明远端视频流开始接收
    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height,
                                        int elapsed) {
        if (RtcClient.h(client) != null) {
            ELog.i("rtcclient", "FirstRemoteVideoFrame:通知对端和用户进入连麦，连麦中...");
            // A 640 by 480 frame gives "640x480"; the first flag is true only when RtcClient.A
            // returns AUDIOVIDEO.
            String params = width + "x" + height;
            RtcClient.h(client).onEnterSpeak(
                    RtcClient.A(client) == RtcClient.RtcConnectType.AUDIOVIDEO, false,
                    params);
        }

    }

    // 说明频道加入成功
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        RtcClient.a(client, System.currentTimeMillis());
        ELog.i("rtcclient", ".....join success.....");
    }

    // 说明远程对端加入频道
    @Override
    public void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        ELog.i("rtcclient", ".....on userJoined....");
        // When RtcClient.C gives null, the join is only logged and no remote video setup is
        // posted.
        if (RtcClient.C(client) == null) {
            return;
        }
        RtcClient.C(client).post(new RemoteVideoSetupRunnable(this, uid));
    }

    // 这个回调告诉你，远程用户离开了频道。
    // 这个回调在远程用户退出频道后触发。
    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        client.disConnectSpeak();
    }

}
