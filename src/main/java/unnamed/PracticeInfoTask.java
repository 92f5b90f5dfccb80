/*
 * Asks the server whether a practice is published for the viewer's session and passes any practice
 * it finds to the listener. The session key goes both into the query string and into a sessionId
 * header. The response's Date header becomes the practice's server time. After parsing, or after a
 * JSON error, the task cancels itself in ThreadPoolManager.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketPracticeHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeInfoTask implements Runnable {

    public final Viewer viewer;

    public final DWLiveListener listener;

    public PracticeInfoTask(SocketPracticeHandler socketPracticeHandler, Viewer viewer, DWLiveListener listener) {
        this.viewer = viewer;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Map<String, String> params = new HashMap();
            params.put("sessionId", this.viewer.getKey());
            String query = HttpUtil.getUrl("https://eva.csslcloud.net/api/practice/info", true) + "?" + HttpUtil.createQueryString(params);
            String header = "sessionId=" + this.viewer.getKey();
            DWHttpRequest.Response response = DWHttpRequest.retrieveHeader(query, 5000, header);
            // A null response ends the run here, before the ThreadPoolManager cancel at the end.
            if (response == null) {
                return;
            }
            // Parses the RFC 1123 style Date header in the English locale, so day and month names
            // match whatever the device language is. A parse failure is printed and leaves
            // serverTime at 0.
            DateFormat simpleDateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
            long serverTime = 0;
            try {
                serverTime = simpleDateFormat.parse(response.date).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            JSONObject csvRecord = new JSONObject(response.result);
            if (csvRecord.getBoolean("success")) {
                // datas holds a JSON document as a string, so it is read with getString and then
                // parsed a second time.
                JSONObject datas = new JSONObject(csvRecord.getString("datas"));
                // Only an isExist of 1 publishes a practice, and any other value ends quietly. A
                // missing key throws JSONException, which is caught below.
                if (datas.getInt("isExist") == 1) {
                    PracticeInfo practiceInfo = new PracticeInfo(datas.getJSONObject("practice"));
                    practiceInfo.setServerTime(serverTime);
                    this.listener.onPracticePublish(practiceInfo);
                }
            }
        } catch (JSONException e) {
            // JSON errors are printed, and control still reaches the cancel call.
            e.printStackTrace();
        }
        ThreadPoolManager.getInstance().cancel(this);
    }

}
