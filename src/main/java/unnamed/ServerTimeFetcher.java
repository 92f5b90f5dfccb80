/*
 * Requests the played time of a live room from a time endpoint, using a URL built from
 * DWLive.t(live), and reports the outcome to DWLive.y(live) when that is not null. When result is
 * "OK", the time reduced by 6 is passed on; any other result, or a parse failure, is passed on as
 * an exception. Afterwards the task cancels itself in ThreadPoolManager.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.logging.ELog;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:提供服务器的时间
 */
public class ServerTimeFetcher implements Runnable {

    public final DWLive live;

    public ServerTimeFetcher(DWLive live) {
        this.live = live;
    }

    @Override
    public void run() {
        String result = DWHttpRequest.retrieve(
        "https://zeus.csslcloud.net/api/live/time?roomid=" + DWLive.t(live), 5000);
        try {
            JSONObject csvRecord = new JSONObject(result);
            String ok = csvRecord.optString("result");
        if (ok == null) {
            throw new DWLiveException(ErrorCode.GET_HA_BEEN_PLAY_TIME_FAILED, "获取已播放时间失败");
        } else if ("OK".equals(ok)) {
            // getInt throws JSONException when time is missing or not numeric, and the general
            // catch then reports it to the exception callback.
            int time = csvRecord.getInt("time");
            // 减去 6 秒，不足 6 秒时记为 -1
            time = time < 6 ? -1 : time - 6;
            if (DWLive.y(live) != null) {
                DWLive.y(live).onLivePlayedTime(time);
            }
        } else {
            throw new JSONException("result:fail");
        }
        } catch (NullPointerException e) {
            // A NullPointerException is logged with the values labeled room id and user id and
            // with the raw response, then reported like any other failure.
            ELog.e(DWLive.a()
                    , "房间号 = " + DWLive.getInstance().getRoomInfo().getId()
                        + "用户id = " + DWLive.o(DWLive.getInstance())
                        + "服务器返回的数据 = " + result
                        + "\n" + e.toString());
            if (DWLive.y(live) != null) {
                DWLive.y(live).onLivePlayedTimeException(e);
            }
        } catch (Exception e) {
            if (DWLive.y(live) != null) {
                DWLive.y(live).onLivePlayedTimeException(e);
            }
        }

        // Reached after success and after either catch block, so the task cancels itself in
        // ThreadPoolManager whether or not the fetch worked.
        ThreadPoolManager.getInstance().cancel(this);
    }
}
