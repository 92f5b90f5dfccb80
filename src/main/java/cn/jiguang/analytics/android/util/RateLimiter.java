/*
 * Throttles actions by storing, per storage key, a list of recent call times and refusing a call
 * when that many calls already fall inside the window. Two fixed keys give two independent
 * limiters, each allowing 30 calls per 10 seconds.
 */
package cn.jiguang.analytics.android.util;

import android.content.Context;

import cn.jiguang.api.MultiSpHelper;

public final class RateLimiter {
    public static boolean isRateLimitedPrimary(Context context, long timeMillis) {
        return isRateLimited(context, strings[0], timeMillis, 10 * 1000, 30);
    }

    public static boolean isRateLimitedSecondary(Context context, long timeMillis) {
        return isRateLimited(context, strings[1], timeMillis, 10 * 1000, 30);
    }

    /**
     * 判断当前时间戳是否超出限制
     */
    public static boolean isRateLimited(Context context, String spKey,
                                        long timeMillis, long windowMills, int maxCount) {
        // An empty or unparsable stored value gives a window with no history, so the first call is
        // allowed.
        String value = MultiSpHelper.getString(context, spKey, "");
        //read 将ts从存储中读取
        TimestampWindow window = new TimestampWindow(value);

        //check; the window and count are fixed here, windowMills and maxCount are not used
        boolean result = window.isWithinWindow(timeMillis, 10 * 1000, 30);

        // Only allowed calls are written back, so a refused call leaves storage unchanged.
        // Example: if the 30 stored times start at 1000 ms, a call at 5000 is refused (5000 <
        // 11000). A call at 12000 is allowed, stored, and the 1000 entry dropped.
        if (!result) {
            //commit
            MultiSpHelper.commitString(context, spKey, window.toJsonString());
        }

        return result;
    }

    public static final String strings[];

    // XOR-decodes the obfuscated strings
    static {
        String[] encoded = {"", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int length = chars.length;
            int i = 0;
            while (length > i) {
                int keyIndex = i % 5;
                chars[i] = (char) (chars[i] ^ (keyIndex == 0 ? 43 : keyIndex == 1 ? 64 : keyIndex == 2 ? 36 : keyIndex == 3 ? 110 : 54));
                i++;
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}
