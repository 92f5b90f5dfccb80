/*
 * Converts raw Maps into org.json objects, either as a fresh object or merged into an existing one
 * without overwriting keys. It also tests whether a JSON value is null or empty. Map keys must be
 * Strings, and an entry whose put throws JSONException is skipped while the remaining entries are
 * still added.
 */
package cn.jiguang.analytics.android.util;

import java.util.Iterator;
import java.util.Map;

import cn.jiguang.analytics.android.log.Logger3;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;

public final class JsonUtils {
    /**
     * A null map returns null even when csvRecord is given, and a null csvRecord starts as a new
     * object. Existing keys win: merging {a:1,b:2} into {a:9} gives {a:9,b:2}, with a warning that
     * names key a.
     */
    public static JSONObject mergeMapIntoJson(JSONObject csvRecord, Map map) {
        if (map == null) {
            return null;
        }
        Iterator iterator = map.entrySet().iterator();
        if (csvRecord == null) {
            csvRecord = new JSONObject();
        }
        while (iterator.hasNext()) {
            try {
                Map.Entry next = (Map.Entry) iterator.next();
                if (!csvRecord.has((String) next.getKey())) {
                    csvRecord.put((String) next.getKey(), next.getValue());
                } else {
                    Logger3.warn(strings[2], strings[1] + next.getKey());
                }
            } catch (JSONException e) {
            }
        }
        return csvRecord;
    }

    /**
     * Behaves like mergeMapIntoJson starting from an empty object. Map keys are unique, so no key
     * conflicts can arise and nothing is logged.
     */
    public static JSONObject mapToJson(Map map) {
        if (map == null) {
            return null;
        }
        Iterator iterator = map.entrySet().iterator();
        JSONObject csvRecord = new JSONObject();
        while (iterator.hasNext()) {
            try {
                Map.Entry next = (Map.Entry) iterator.next();
                csvRecord.put((String) next.getKey(), next.getValue());
            } catch (JSONException e) {
            }
        }
        return csvRecord;
    }

    /**
     * Null and zero-length JSONArrays are empty, and a JSONObject is empty only when its text
     * equals strings[0]. Any other value, including an empty String, is not empty.
     */
    public static boolean isEmptyValue(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof JSONArray) {
            if (((JSONArray) obj).length() > 0) {
                return false;
            }
            return true;
        } else if (!(obj instanceof JSONObject) || !obj.toString().equals(strings[0])) {
            return false;
        } else {
            return true;
        }
    }

    public static final String strings[];

    // XOR-decodes the obfuscated strings
    static {
        String[] encoded = {"", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int length = chars.length;
            int i = 0;
            while (length > i) {
                int keyIndex = i % 5;
                chars[i] = (char) (chars[i] ^ (keyIndex == 0 ? 107 : keyIndex == 1 ? 1 : keyIndex == 2 ? 115 : keyIndex == 3 ? 22 : 76));
                i++;
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}
