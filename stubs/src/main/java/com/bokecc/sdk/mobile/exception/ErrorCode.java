// Stand-in for the CC (bokecc) VOD SDK's ErrorCode (not served): the error kinds the app tells apart.
package com.bokecc.sdk.mobile.exception;

public enum ErrorCode {
    INVALID_REQUEST,
    NETWORK_ERROR
}
