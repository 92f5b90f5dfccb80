// Stand-in for the CC live SDK's DWLiveListener (not served): what a live room hears from the room's server, as the live rooms override it.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo;
import com.bokecc.sdk.mobile.live.pojo.QualityInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.SettingInfo;
import com.bokecc.sdk.mobile.live.pojo.TeacherInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface DWLiveListener {
    void onQuestion(Question question);

    void onPublishQuestion(String questionId);

    void onAnswer(Answer answer);

    void onHistoryQuestionAnswer(List<Question> questions, List<Answer> answers);

    void onLiveStatus(DWLive.PlayStatus playStatus);

    void onStreamEnd(boolean isNormal);

    void onPublicChatMessage(ChatMessage message);

    void onSilenceUserChatMessage(ChatMessage message);

    void onHistoryChatMessage(ArrayList<ChatMessage> messages);

    void onHistoryBroadcastMsg(ArrayList<BroadCastMsg> messages);

    void onChatMessageStatus(String status);

    void onBanDeleteChat(String userId);

    void onPrivateChat(PrivateChatInfo info);

    void onPrivateChatSelf(PrivateChatInfo info);

    void onUserCountMessage(int count);

    void onNotification(String message);

    void onSwitchSource(String source);

    void onSwitchVideoDoc(boolean isVideoMain);

    void onOnlineTeachers(List<TeacherInfo> teachers);

    void onCustomMessage(String message);

    void onBanStream(String reason);

    void onUnbanStream();

    void onAnnouncement(boolean isRemove, String announcement);

    void onRollCall(int duration);

    void onStartLottery(String lotteryId);

    void onLotteryResult(boolean isWinner, String lotteryCode, String lotteryId, String winnerName);

    void onStopLottery(String lotteryId);

    void onVoteStart(int voteCount, int voteType);

    void onVoteStop();

    void onVoteResult(JSONObject result);

    void onPrizeSend(int type, String viewerId, String viewerName);

    void onQuestionnairePublish(QuestionnaireInfo info);

    void onQuestionnaireStop(String questionnaireId);

    void onQuestionnaireStatis(QuestionnaireStatisInfo info);

    void onExeternalQuestionnairePublish(String title, String externalUrl);

    void onPracticePublish(PracticeInfo info);

    void onPracticeSubmitResult(PracticeSubmitResultInfo info);

    void onPracticStatis(PracticeStatisInfo info);

    void onPracticRanking(PracticeRankInfo info);

    void onPracticeStop(String practiceId);

    void onPracticeClose(String practiceId);

    void onInformation(String message);

    void onBroadcastMsg(String message);

    void onBanChat(int mode);

    void onUnBanChat(int mode);

    void onKickOut(int type);

    void onLivePlayedTime(int seconds);

    void onLivePlayedTimeException(Exception exception);

    void isPlayedBack(boolean isPlayedBack);

    void onStatisticsParams(Map<String, String> params);

    void onRoomSettingInfo(SettingInfo info);

    void onPageChange(String docId, String pageUrl, int docWidth, int docHeight, int paintWidth, int paintHeight);

    void onInitFinished(int playSourceCount, List<QualityInfo> qualities);

    void onException(DWLiveException exception);
}
