// Stand-in for the CC live SDK's error codes (not served): the kinds of failure the stand-in reports.
package com.bokecc.sdk.mobile.live.Exception;

public enum ErrorCode {
    INVALID_REQUEST,
    LOGIN_FAILED,
    GET_PLAY_URL_FAILED
}
