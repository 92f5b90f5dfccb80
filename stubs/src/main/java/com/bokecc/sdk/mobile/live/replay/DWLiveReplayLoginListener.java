// Stand-in for the CC live SDK's DWLiveReplayLoginListener (not served): the answer to logging into a replay.
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;

public abstract class DWLiveReplayLoginListener {
    public abstract void onLogin(TemplateInfo templateInfo);

    public abstract void onException(DWLiveException e);
}
