package cn.jiguang.analytics.android.api;

/** Told the result of binding or unbinding an account: code 0 on success. */
public interface AccountCallback {
    void callback(int code, String msg);
}
