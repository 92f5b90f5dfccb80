/*
 * Background task that fetches a practice's info for a replay session and hands it to a
 * PracticeCallback. The request carries practiceId and the session id from DWLiveReplay.j. The
 * response is an envelope with a success flag and a datas field that is itself a JSON string, and
 * a PracticeInfo is reported only when isExist is 1. Caught JSON and null-pointer failures are
 * logged with the room id, the value of DWLiveReplay.b and the raw text. After that, the task
 * cancels itself in ThreadPoolManager.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.PracticeCallback;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeInfoFetcher implements Runnable {
    public final DWLiveReplay replay;
    public final String practiceId;
    public final PracticeCallback callback;

    public PracticeInfoFetcher(DWLiveReplay replay, String practiceId, PracticeCallback callback) {
        this.replay = replay;
        this.practiceId = practiceId;
        this.callback = callback;
    }

    @Override
    public void run() {
        String result = null;
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("practiceId", practiceId);
            params.put("sessionId", DWLiveReplay.j(replay));
            result = DWHttpRequest
                .retrieve(
                    HttpUtil.getUrl(
                        "https://eva.csslcloud.net/api/practice/info", true)
                        + "?"
                        + HttpUtil
                        .createQueryString(params), 5000,
                    "sessionId=" + DWLiveReplay.j(replay)
                        + " practiceId:" + practiceId);

            // A null result returns before the cancel call at the end, so on this path the task is
            // not removed from the pool.
            if (result == null) {
                return;
            }

            JSONObject json = new JSONObject(result);
            String datas;
            // When success is false, nothing is reported and nothing is logged.
            if (json.getBoolean("success")) {
                datas = json.getString("datas");
                try {
                    JSONObject obj = new JSONObject(datas);
                    int isExist = obj.getInt("isExist");
                    // Any isExist other than 1 ends with no callback and no log.
                    if (isExist == 1) {
                        JSONObject paperData = obj.getJSONObject("practice");
                        PracticeInfo practiceInfo = new PracticeInfo(paperData);
                        callback.onPracticeInfo(practiceInfo);
                    }

                } catch (NullPointerException e) {
                    // This inner handler logs the datas string, not the full response. It catches
                    // a NullPointerException from parsing or from the callback without reaching
                    // the outer handlers.
                    ELog.e("DWLiveReplay", "房间号 = " + DWLiveReplay.getInstance().getRoomInfo().getId() + "用户id = " + DWLiveReplay.b(DWLiveReplay.getInstance()) + "服务器返回的数据 = " +datas + "\n" + e.toString());
                }
            }

        } catch (JSONException e) {
            ELog.e("DWLiveReplay", "房间号 = " + DWLiveReplay.getInstance().getRoomInfo().getId() + "用户id = " + DWLiveReplay.b(DWLiveReplay.getInstance()) + "服务器返回的数据 = " + result + "\n" + e.toString());

        } catch (NullPointerException e) {
            ELog.e("DWLiveReplay", "房间号 = " + DWLiveReplay.getInstance().getRoomInfo().getId() + "用户id = " + DWLiveReplay.b(DWLiveReplay.getInstance()) + "服务器返回的数据 = " + result + "\n" + e.toString());
        }
        // The task is removed from the pool only after the parse or a logged failure.
        ThreadPoolManager.getInstance().cancel(this);
    }
}
