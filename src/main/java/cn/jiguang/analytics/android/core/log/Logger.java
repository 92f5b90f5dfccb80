package cn.jiguang.analytics.android.core.log;

import android.util.Log;

/** The analytics SDK's core log, to android.util.Log under the given tag. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
