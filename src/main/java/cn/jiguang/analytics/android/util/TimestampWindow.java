/*
 * Keeps one rate limiter's recent timestamps in a list that round-trips through a JSON object with
 * a single array under storageKey. The constructor parses stored text, and isWithinWindow decides
 * on a new time and records it when allowed. toJsonString then produces the text to store again.
 */
package cn.jiguang.analytics.android.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;

public final class TimestampWindow {

    /**
     * 从存储的字符串中读取时间戳
     */
    public TimestampWindow(String timestampStr) {
        // Text that is not a JSON object, or that lacks a non-empty array, leaves timestamps null.
        // A non-numeric element stops parsing, and the values read before it are kept.
        try {
            JSONArray csvList = new JSONObject(timestampStr).optJSONArray(storageKey);
            if (csvList != null && csvList.length() > 0) {
                timestamps = new ArrayList<>();
                for (int i = 0; i < csvList.length(); i++) {
                    timestamps.add(csvList.getLong(i));
                }
            }
        } catch (JSONException e) {
        }
    }

    public final String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null or empty list produces "{}" rather than an empty array.
            if (timestamps != null && !timestamps.isEmpty()) {
                JSONArray jsonArray = new JSONArray();
                for (Long ts : timestamps) {
                    jsonArray.put(ts);
                }
                jsonObject.put(storageKey, jsonArray);
            }
            return jsonObject.toString();
        } catch (JSONException e) {
        }
        return "";
    }

    /**
     * 检查命令是否允许执行，true为在限制时间内，不允许，false则允许操作
     */
    public final boolean isWithinWindow(long time, long maxWindow, int maxCount) {
        // Blocks only when exactly maxCount times are held and the oldest is less than maxWindow
        // old. With maxCount 3, window 100 and times [10,20,30], time 90 is blocked (90 < 110),
        // while time 110 is accepted and gives [20,30,110].
        boolean result = false;
        if (timestamps != null) {
            int size = timestamps.size();
            // Older stored data may hold more entries than maxCount, so only the newest maxCount
            // are kept.
            if (size > maxCount) {
                timestamps = timestamps.subList(size - maxCount, size);
                size = timestamps.size();
            }
            if (size == maxCount) {
                if (time < timestamps.get(0) + maxWindow) {
                    result = true;
                }
            }
        }

        // An accepted time is appended, and the oldest entry is dropped when the list passes
        // maxCount, so the list never holds more than maxCount entries.
        if (!result) {
            //更新时间戳队列，阈值为maxCount
            if (timestamps == null) {
                timestamps = new ArrayList<>();
            }
            timestamps.add(time);
            if (timestamps.size() > maxCount) {
                timestamps.remove(0);
            }
        }
        return result;
    }

    /**
     * 保存值
     */
    public List<Long> timestamps;

    /**
     * Name of the JSON field holding the array, used by both parsing and serialising.
     */
    public static final String storageKey;

    // XOR-decodes the obfuscated string
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        while (length > i) {
            int keyIndex = i % 5;
            chars[i] = (char) (chars[i] ^ (keyIndex == 0 ? 113 : keyIndex == 1 ? 116 : keyIndex == 2 ? 53 : keyIndex == 3 ? 95 : 63));
            i++;
        }
        storageKey = new String(chars).intern();
    }
}
