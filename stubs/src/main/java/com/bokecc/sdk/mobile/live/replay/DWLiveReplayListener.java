// Stand-in for the CC live SDK's DWLiveReplayListener (not served): what a replay room hears once the replay is opened.
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg;

import java.util.ArrayList;
import java.util.TreeSet;

public interface DWLiveReplayListener {
    void onQuestionAnswer(TreeSet<ReplayQAMsg> messages);

    void onChatMessage(TreeSet<ReplayChatMsg> messages);

    void onBroadCastMessage(ArrayList<ReplayBroadCastMsg> messages);

    void onPageInfoList(ArrayList<ReplayPageInfo> pages);

    void onPageChange(String docId, String pageUrl, int docWidth, int docHeight, int pageNum, int pageCount);

    void onInitFinished();

    void numberOfReceivedLines(int count);

    void onException(DWLiveException e);
}
