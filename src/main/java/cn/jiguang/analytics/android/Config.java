package cn.jiguang.analytics.android;

/** The analytics SDK's settings. */
public final class Config {
    /** A page started this long after the last pause begins a new session. */
    public static long sessionTimeout = 30 * 1000L;

    private Config() {
    }
}
