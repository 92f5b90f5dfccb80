/*
 * Runnable that performs the replay-room login as one blocking HTTP call. The query string is
 * built from DWLiveFlexibleReplay.a(replay), and the response text is handed to the two-argument
 * DWLiveFlexibleReplay.a. On failure, onLoginFailed is called on whatever DWLiveFlexibleReplay.h
 * returns, when that is non-null.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;
import com.bokecc.sdk.mobile.live.util.HttpUtil;
import org.json.JSONException;

/**
 * 登录回放直播间
 */
public class ReplayLoginTask2 implements Runnable {
    public final DWLiveFlexibleReplay replay;

    public ReplayLoginTask2(DWLiveFlexibleReplay replay) {
        this.replay = replay;
    }

    @Override
    public void run() {
        try {
            Log.w("DWLiveFlexibleReplay", "开始执行登录回放直播间的操作");
            // DWHttpRequest.retrieve returns the body synchronously, so this task must run off the
            // main thread. HttpUtil.createQueryString encodes the parameters taken from the replay
            // object.
            String result = DWHttpRequest.retrieve(
                    "https://view.csslcloud.net/api/callback/login?" + HttpUtil.createQueryString(DWLiveFlexibleReplay.a(this.replay)),
                    10000);
            // Reached only when the request returned without throwing.
            DWLiveFlexibleReplay.a(this.replay, result);
        } catch (WrappedException jsonException) {
            Log.w("DWLiveFlexibleReplay", "登录回放直播间失败，JSONException 错误信息" + jsonException.getLocalizedMessage());
            if (DWLiveFlexibleReplay.h(this.replay) != null) {
                DWLiveFlexibleReplay.h(this.replay).onLoginFailed("登录回放直播间失败，JSONException ：" + jsonException.getLocalizedMessage());
            }
        } catch (DWLiveException e) {
            Log.w("DWLiveFlexibleReplay", "登录回放直播间失败，DWLiveException 错误信息" + e.getLocalizedMessage());
            if (DWLiveFlexibleReplay.h(this.replay) != null) {
                DWLiveFlexibleReplay.h(this.replay).onLoginFailed("登录回放直播间失败，DWLiveException ："+e.getLocalizedMessage());
            }
        }
    }
}
