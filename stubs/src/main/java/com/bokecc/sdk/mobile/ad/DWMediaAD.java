// Stand-in for the CC (bokecc) VOD SDK's DWMediaAD (not served): the ad service, which here has no ads and says so.
package com.bokecc.sdk.mobile.ad;

import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.exception.ErrorCode;

public class DWMediaAD {
    private final DWMediaADListener listener;

    public DWMediaAD(DWMediaADListener listener, String userId, String videoId) {
        this.listener = listener;
    }

    public void getFrontAD() {
        listener.onFrontADError(new DreamwinException(ErrorCode.INVALID_REQUEST, "no front ad"));
    }

    public void getPauseAD() {
        listener.onPauseADError(new DreamwinException(ErrorCode.INVALID_REQUEST, "no pause ad"));
    }

    public void stopFrontAD() {
    }

    public void stopPauseAD() {
    }
}
