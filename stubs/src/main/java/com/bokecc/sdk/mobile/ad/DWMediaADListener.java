// Stand-in for the CC (bokecc) VOD SDK's DWMediaADListener (not served): the answers to an ad request.
package com.bokecc.sdk.mobile.ad;

import com.bokecc.sdk.mobile.exception.DreamwinException;

public interface DWMediaADListener {
    void onFrontAD(FrontADInfo frontADInfo);

    void onPauseAD(PauseADInfo pauseADInfo);

    void onFrontADError(DreamwinException e);

    void onPauseADError(DreamwinException e);
}
