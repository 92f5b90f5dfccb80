/*
 * Background task that fetches the ranking for one practice and reports it to a DWLiveListener. It
 * builds a query from the practice id and the viewer's key and retrieves the response through
 * DWHttpRequest. A successful JSON reply is turned into a PracticeRankInfo holding one
 * ViewerRankInfo per ranking entry. The SocketPracticeHandler passed to the constructor is not
 * kept.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.pojo.ViewerRankInfo;
import com.bokecc.sdk.mobile.live.socket.SocketPracticeHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeRankingFetcher implements Runnable {
    public final DWLiveListener dwLiveListener;
    public final String practiceId;
    public final Viewer viewer;

    public PracticeRankingFetcher(SocketPracticeHandler socketPracticeHandler, String str, Viewer viewer2, DWLiveListener dWLiveListener) {
        this.practiceId = str;
        this.viewer = viewer2;
        this.dwLiveListener = dWLiveListener;
    }

    @Override
    public void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("practiceId", this.practiceId);
        hashMap.put("sessionId", this.viewer.getKey());
        // The viewer key goes both into the query string and into the third argument as
        // "sessionId=" plus the key.
        String response = DWHttpRequest.retrieve(HttpUtil.getUrl("https://eva.csslcloud.net/api/practice/ranking", true) + "?" + HttpUtil.createQueryString(hashMap), 5000, "sessionId=" + this.viewer.getKey());
        // A null response returns before the listener is called and before the cancel call at the
        // end of run.
        if (response == null) {
            return;
        }
        try {
            JSONObject csvRecord = new JSONObject(response);
            // When success is false, nothing is reported, but cancel still runs.
            if (csvRecord.getBoolean("success")) {
                // "datas" holds JSON as a string, so it is parsed a second time. For example,
                // {"practice":{"id":"p1","ranking":[{"viewerId":"v1","viewerName":"A","costTime":12}]}}
                // yields one entry for v1 with costTime 12.
                JSONObject practice = new JSONObject(csvRecord.getString("datas")).getJSONObject("practice");
                String id = practice.getString("id");
                PracticeRankInfo practiceRankInfo = new PracticeRankInfo(id);
                JSONArray ranking = practice.getJSONArray("ranking");
                for (int i = 0; i < ranking.length(); i++) {
                    JSONObject item = ranking.getJSONObject(i);
                    practiceRankInfo.addRandkInfo(new ViewerRankInfo(item.getString("viewerId"), item.getString("viewerName"), item.getInt("costTime")));
                }
                this.dwLiveListener.onPracticRanking(practiceRankInfo);
            }
        } catch (JSONException ignored) {
        }
        ThreadPoolManager.getInstance().cancel(this);
    }
}
