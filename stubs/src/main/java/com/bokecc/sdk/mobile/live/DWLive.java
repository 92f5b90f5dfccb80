// Stand-in for the CC live SDK's DWLive (not served): a viewer's connection to a live room. Logging in answers the room's information and template
// (a missing room or user id is refused); the room is a TeacherDesk room with nobody else in it: the player plays nothing, a public chat message
// comes back to the room's chat, answers to a practice, a vote or a roll call reach the teacher's side, and what the teacher publishes reaches the listener.
package com.bokecc.sdk.mobile.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.rtc.CCRTCRender;
import com.bokecc.sdk.mobile.live.widget.DocView;

import org.json.JSONException;
import org.webrtc.SurfaceViewRenderer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DWLive {
    public enum PlayStatus {
        PLAYING,
        PREPARING
    }

    /** What a mic-link call with the teacher reports. */
    public interface DWLiveRTCListener {
        void onEnterSpeak(boolean isVideo);

        void onDisconnectSpeak();

        void onSpeakError(Exception e);
    }

    private static DWLive instance;
    private static int viewerCount;

    private DWLiveLoginListener loginListener;
    private String userId;
    private String roomId;
    private String viewerName;
    private Viewer viewer;
    private TeacherDesk.Room room;
    private DWLiveListener listener;
    private DocView docView;
    private DWLivePlayer player;
    private DWLiveRTCListener rtcListener;
    private boolean rtcApplying;

    public static synchronized DWLive getInstance() {
        if (instance == null) {
            instance = new DWLive();
        }
        return instance;
    }

    /**
     * The viewerToken is ignored here, so any token logs in, unlike the CC live SDK, which sends
     * it with the login for its server to check.
     */
    public void setDWLiveLoginParams(DWLiveLoginListener listener, String userId, String roomId, String viewerName,
                                     String viewerToken) {
        this.loginListener = listener;
        this.userId = userId;
        this.roomId = roomId;
        this.viewerName = viewerName;
    }

    /**
     * Here the login finishes on the calling thread: onLogin or onException runs before startLogin
     * returns, whereas the CC live SDK answers only after a request to its servers.
     */
    public void startLogin() {
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(userId)) {
            loginListener.onException(new DWLiveException(ErrorCode.INVALID_REQUEST, "roomid or userid is empty"));
            return;
        }
        room = TeacherDesk.room(roomId);
        viewer = new Viewer();
        viewer.setId("viewer" + (++viewerCount));
        viewer.setName(viewerName);
        TemplateInfo template = new TemplateInfo();
        template.setType(room.template);
        template.setChatView("1");
        template.setPdfView("12".equals(room.template) ? "0" : "1");
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setId(room.id);
        roomInfo.setName(room.name);
        PublishInfo publishInfo = new PublishInfo();
        publishInfo.setPublishing(room.live);
        loginListener.onLogin(template, viewer, roomInfo, publishInfo);
    }

    public void setDWLivePlayParams(DWLiveListener listener, Context context) {
        this.listener = listener;
    }

    public void setDWLivePlayParams(DWLiveListener listener, Context context, DocView docView, DWLivePlayer player) {
        this.listener = listener;
        this.docView = docView;
        this.player = player;
    }

    public void setDWLivePlayer(DWLivePlayer player) {
        this.player = player;
    }

    /**
     * Both renders are ignored here, so no local or remote mic-link video is drawn, unlike the CC
     * live SDK, which draws the call's video into them.
     */
    public void setRtcClientParameters(DWLiveRTCListener listener, SurfaceViewRenderer localRender, CCRTCRender remoteRender) {
        this.rtcListener = listener;
    }

    DWLiveListener listener() {
        return listener;
    }

    String viewerId() {
        return viewer == null ? "" : viewer.getId();
    }

    /** Joins the room's stream: the room's chat so far, then its play status. */
    public void start(Surface surface) {
        if (room == null || listener == null) {
            return;
        }
        if (!room.viewers.contains(this)) {
            room.viewers.add(this);
        }
        if (player != null) {
            player.setSurface(surface);
        }
        listener.onHistoryChatMessage(new ArrayList<>(room.chats));
        if (room.live) {
            streamStarted();
        } else {
            listener.onLiveStatus(PlayStatus.PREPARING);
        }
    }

    void streamStarted() {
        listener.onLiveStatus(PlayStatus.PLAYING);
        if (player != null) {
            player.prepareStream();
        }
    }

    void streamEnded() {
        if (player != null) {
            player.endStream();
        }
        listener.onStreamEnd(true);
    }

    public void stop() {
        if (room != null) {
            room.viewers.remove(this);
        }
        if (player != null) {
            player.pause();
        }
    }

    public void restartVideo(Surface surface) {
        if (player != null) {
            player.setSurface(surface);
            if (room != null && room.live) {
                player.prepareStream();
            }
        }
    }

    public void onDestroy() {
        stop();
        listener = null;
        docView = null;
        player = null;
        rtcListener = null;
        rtcApplying = false;
    }

    public LiveInfo getLiveInfo() {
        LiveInfo info = new LiveInfo();
        if (room != null && room.live) {
            info.setLiveStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(room.liveStartedAt)));
            info.setLiveDuration((int) ((System.currentTimeMillis() - room.liveStartedAt) / 1000));
        }
        return info;
    }

    public void sendPublicChatMsg(String message) {
        if (room == null || TextUtils.isEmpty(message)) {
            return;
        }
        ChatMessage chat = new ChatMessage();
        chat.setUserId(viewer.getId());
        chat.setUserName(viewer.getName());
        chat.setUserRole("student");
        chat.setMessage(message);
        chat.setStatus("0");
        chat.setTime(new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date()));
        TeacherDesk.publish(room.id, chat);
    }

    public void sendRollCall() {
        if (room != null) {
            TeacherDesk.signIn(room.id, viewer.getName());
        }
    }

    /** The options chosen in the running vote, by their index. */
    public void sendVoteResult(ArrayList<Integer> options) {
        if (room != null) {
            TeacherDesk.vote(room.id, viewer.getId(), options);
        }
    }

    /** Answers the running practice; the result comes back to the listener. */
    public void sendPracticeAnswer(String practiceId, ArrayList<String> optionIds) {
        if (room == null || room.practice == null || !practiceId.equals(room.practice.optString("id"))) {
            return;
        }
        boolean correct = TeacherDesk.answer(room, viewer.getId(), optionIds);
        try {
            listener.onPracticeSubmitResult(new com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo(
                    new org.json.JSONObject().put("isCorrect", correct)));
        } catch (JSONException e) {
            listener.onException(new DWLiveException(ErrorCode.INVALID_REQUEST, e.getMessage()));
        }
    }

    /** Asks again for the running practice, if there is one. */
    public void getPracticeInformation() {
        if (room == null || room.practice == null) {
            return;
        }
        try {
            listener.onPracticePublish(TeacherDesk.practice(room, viewer.getId()));
        } catch (JSONException e) {
            listener.onException(new DWLiveException(ErrorCode.INVALID_REQUEST, e.getMessage()));
        }
    }

    public void getPracticeStatis(String practiceId) {
        if (room == null || room.practice == null || !room.practice.optString("id").equals(practiceId)) {
            return;
        }
        try {
            listener.onPracticStatis(TeacherDesk.statis(room));
        } catch (JSONException e) {
            listener.onException(new DWLiveException(ErrorCode.INVALID_REQUEST, e.getMessage()));
        }
    }

    /** The answers to the running questionnaire, by subject id. */
    public void sendQuestionnaireAnswer(String questionnaireId, java.util.Map<String, ArrayList<String>> answers) {
        if (room != null && room.questionnaire != null && room.questionnaire.getId().equals(questionnaireId)) {
            TeacherDesk.answerQuestionnaire(room.id, viewer.getId(), answers);
        }
    }

    /** Asks again for the running questionnaire, if there is one. */
    public void fetchQuestionnaire() {
        if (room != null && room.questionnaire != null) {
            listener.onQuestionnairePublish(room.questionnaire);
        }
    }

    /** Asking to speak with the teacher: with nobody to accept it, the request stays pending. */
    public void startRtcConnect() {
        rtcApplying = true;
    }

    public void startVoiceRTCConnect() {
        rtcApplying = true;
    }

    public void disConnectApplySpeak() {
        rtcApplying = false;
    }

    public boolean isRtcApplying() {
        return rtcApplying;
    }

    /**
     * This is empty here, unlike the CC live SDK, which turns off the local camera of a mic-link
     * call.
     */
    public void closeCamera() {
    }

    public void removeLocalRender() {
    }
}
