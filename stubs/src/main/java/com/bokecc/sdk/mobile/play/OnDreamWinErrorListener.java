// Stand-in for the CC (bokecc) VOD SDK's OnDreamWinErrorListener (not served): told when play info cannot be had.
package com.bokecc.sdk.mobile.play;

import com.bokecc.sdk.mobile.exception.DreamwinException;

public interface OnDreamWinErrorListener {
    void onPlayError(DreamwinException e);
}
