package cn.jiguang.analytics.android.log;

import android.util.Log;

/** The analytics SDK's log: each level writes to android.util.Log under the given tag. */
public final class Logger3 {
    private Logger3() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
