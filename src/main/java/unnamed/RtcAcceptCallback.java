/*
 * Handles an accept event by cancelling the pending apply timer and then branching on RtcClient.i.
 * For 1, it reads channelId, viewToken and appId from the JSON payload, decodes the app id, sizes
 * the encoder from videosize and joins the channel through RtcClient.n. For 0, it reads videosize
 * and notifies RtcClient.h through onEnterSpeak. Both branches pass "speak_enter" and the size
 * string to RtcClient.m.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import org.json.JSONException;
import org.json.JSONObject;

public class RtcAcceptCallback implements Emitter3.EventListener {
    public final RtcClient client;

    public RtcAcceptCallback(RtcClient rtcClient) {
        this.client = rtcClient;
    }

    @Override // Emitter3.EventListener
    public void call(Object... objArr) {
        String str;
        ELog.i("rtcclient", "主播端接受连麦");
        // The timer is cancelled before any parsing, so it stops even when the payload is later
        // rejected. A null first argument then throws on the next line.
        this.client.cancelApplyTimerTask();
        String obj = objArr[0].toString();
        ELog.e("rtcclient", "result:" + obj);
        // The two branches are separate ifs. A JSONException in this one is printed, and control
        // still reaches the check below.
        if (RtcClient.i(this.client) == 1) {
            try {
                JSONObject csvRecord = new JSONObject(obj);
                // RtcClient.a is called with null first and again only if channelId is present.
                // The method then stops if RtcClient.j is null.
                RtcClient.a(this.client, (String) null);
                if (csvRecord.has("channelId")) {
                    RtcClient.a(this.client, csvRecord.getString("channelId"));
                }
                if (RtcClient.j(this.client) == null) {
                    ELog.e("rtcclient", "channelId is null");
                    return;
                }
                if (csvRecord.has("viewToken")) {
                    RtcClient.b(this.client, csvRecord.getString("viewToken"));
                }
                if (csvRecord.has("appId")) {
                    RtcClient.c(this.client, csvRecord.getString("appId"));
                }
                if ("".equals(RtcClient.l(this.client)) || "".equals(RtcClient.k(this.client))) {
                    ELog.e("rtcclient", "prepare agora info failed");
                    return;
                }
                // the app id arrives as a hex string of Base64 text
                byte[] decode = Base64.decode(this.client.hexStr2Str(RtcClient.l(this.client)), 0);
                ELog.i("rtcclient", "appId:" + new String(decode));
                RtcClient.d(this.client, new String(decode));
                try {
                    // The payload is parsed a second time just to read videosize. A missing key
                    // falls back to 320x240 in this branch.
                    str = new JSONObject(objArr[0].toString()).getString("videosize");
                } catch (JSONException e) {
                    Log.e("rtcclient", e.getLocalizedMessage());
                    str = "320x240";
                }
                // Example: "640x480" splits into ["640", "480"], giving width 640 and height 480.
                // A value without an x, or with non-numbers, throws an exception that the
                // JSONException handler does not catch.
                String[] split = str.split("x");
                ELog.i("rtcclient", "onAccept:width:" + split[0] + " height:" + split[1]);
                VideoEncoderConfiguration.VideoDimensions videoDimensions = new VideoEncoderConfiguration.VideoDimensions();
                videoDimensions.width = Integer.parseInt(split[0]);
                videoDimensions.height = Integer.parseInt(split[1]);
                // The engine is configured with these dimensions before the local canvas is set
                // up, the preview starts and the channel is joined.
                RtcClient.n(this.client).configEngine(1, videoDimensions);
                RtcClient.n(this.client).getRtcEngine().setupLocalVideo(new VideoCanvas(RtcClient.o(this.client), 1, 0));
                RtcClient.n(this.client).preview(true, RtcClient.o(this.client), 0);
                ELog.i("rtcclient", "....start joinChannel....");
                RtcClient.n(this.client).joinChannel(RtcClient.j(this.client), RtcClient.k(this.client), 0);
                RtcClient.m(this.client).a("speak_enter", str);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        if (RtcClient.i(this.client) == 0) {
            // These two calls come before any check, so they run even when the method returns at
            // the audiovideo test. This branch defaults to 640x480.
            RtcClient.a(this.client, false);
            RtcClient.q(this.client).clear();
            try {
                str = new JSONObject(objArr[0].toString()).getString("videosize");
            } catch (JSONException e3) {
                Log.e("rtcclient", e3.getLocalizedMessage());
                str = "640x480";
            }
            // When the type is "audiovideo" and RtcClient.r is null, the method returns before
            // "speak_enter" is passed and before onEnterSpeak is called.
            if (RtcClient.A(this.client).getType().equals("audiovideo") && RtcClient.r(this.client) == null) {
                Log.e("rtcclient", "localVideoSource == null");
                return;
            }
            RtcClient.m(this.client).a("speak_enter", str);
            String[] split2 = str.split("x");
            if (RtcClient.h(this.client) != null) {
                ELog.i("rtcclient", "通知对端和用户进入连麦，连麦中.....");
                // setVideoSize runs only when RtcClient.C is non-null and the type is AUDIOVIDEO.
                // In the onEnterSpeak call, the first argument is true only for AUDIOVIDEO, the
                // second is always false and the third is the raw size string.
                if (RtcClient.C(this.client) != null && RtcClient.A(this.client) == RtcClient.RtcConnectType.AUDIOVIDEO) {
                    RtcClient.C(this.client).setVideoSize(Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
                }
                RtcClient.h(this.client).onEnterSpeak(RtcClient.A(this.client) == RtcClient.RtcConnectType.AUDIOVIDEO, false, str);
            }
        }
    }
}
