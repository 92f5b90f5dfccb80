/*
 * Parses a JSON object into a session id, a list of upgrade names and two ping timings.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenPacket {
    public String sessionId;
    public String[] upgrades;
    public long pingInterval;
    public long pingTimeout;

    public OpenPacket(String json) throws JSONException {
        this(new JSONObject(json));
    }

    public OpenPacket(JSONObject data) throws JSONException {
        // Every key is read with a get method, so a missing or mistyped sid, upgrades,
        // pingInterval or pingTimeout throws JSONException. For example, upgrades ["a","b"]
        // becomes a two-element array in the same order.
        JSONArray upgradesArray = data.getJSONArray("upgrades");
        final int size = upgradesArray.length();
        final String[] upgradeStr = new String[size];
        for (int i = 0; i < size; i++) {
            upgradeStr[i] = upgradesArray.getString(i);
        }
        sessionId = data.getString("sid");
        upgrades = upgradeStr;
        pingInterval = data.getLong("pingInterval");
        pingTimeout = data.getLong("pingTimeout");
    }
}
