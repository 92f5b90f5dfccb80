/*
 * Pairs an error code with its message; Account.fillJson returns one, code 1004, when putting the
 * account into JSON fails.
 */
package cn.jiguang.analytics.android.common.entity;

/** An error code and its message. */
public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
