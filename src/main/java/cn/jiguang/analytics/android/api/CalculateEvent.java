package cn.jiguang.analytics.android.api;

/** An event that counts a value; EventRecorder marks its report as counted. */
public abstract class CalculateEvent extends Event {
}
