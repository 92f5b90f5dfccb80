/*
 * Parses a play-info JSON object. desp becomes the description, and each entry of the copies array
 * adds its playurl keyed by its priority, stored highest priority first.
 */
package unnamed;

import com.bokecc.sdk.mobile.util.HttpUtil;

import java.util.Collections;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayInfo {
    public String description;
    public TreeMap<Integer, String> playUrls;

    public PlayInfo() {
    }

    public PlayInfo(JSONObject info, boolean https) throws JSONException {
        this.description = info.getString("desp");
        this.playUrls = new TreeMap(Collections.reverseOrder());
        JSONArray list = info.getJSONArray("copies");
        for (int i = 0; i < list.length(); i++) {
            String playUrl;
            JSONObject r = list.getJSONObject(i);
            // With https set, each URL goes through HttpUtil.getHttpsUrl before it is stored.
            if (https) {
                playUrl = HttpUtil.getHttpsUrl(r.getString("playurl"));
            } else {
                playUrl = r.getString("playurl");
            }
            // A repeated priority keeps only the later URL. For example, priorities 2, 1, 2 leave
            // two entries, with key 2 mapped to the third URL.
            this.playUrls.put(Integer.valueOf(r.getInt("priority")), playUrl);
        }
    }

    public TreeMap<Integer, String> getPlayUrls() {
        return this.playUrls;
    }

    public String getDescription() {
        return this.description;
    }
}
