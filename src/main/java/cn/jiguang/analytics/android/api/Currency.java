package cn.jiguang.analytics.android.api;

/** The currency of an event's amount, reported by its name. */
public enum Currency {
}
