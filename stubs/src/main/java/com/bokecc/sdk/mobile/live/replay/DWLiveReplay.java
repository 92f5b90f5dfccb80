// Stand-in for the CC live SDK's DWLiveReplay (not served): opens a replay of a TeacherDesk room. Logging in answers the room's template (a missing
// room id is refused); starting prepares the player over the replay's length and delivers the chat and pages that the stand-in keeps for it.
package com.bokecc.sdk.mobile.live.replay;

import android.content.Context;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.TeacherDesk;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;

import java.util.ArrayList;
import java.util.TreeSet;

public class DWLiveReplay {
    private static DWLiveReplay instance;

    private DWLiveReplayLoginListener loginListener;
    private String roomId;
    private String recordId;
    private boolean loggedIn;
    private boolean opened;
    private DWLiveReplayListener listener;
    private DWReplayPlayer player;
    private com.bokecc.sdk.mobile.live.widget.DocView docView;

    public static synchronized DWLiveReplay getInstance() {
        if (instance == null) {
            instance = new DWLiveReplay();
        }
        return instance;
    }

    /**
     * This stub ignores userId, viewerName and viewerToken and keeps only the room and record ids,
     * whereas the SDK sends the viewer's details with its login request.
     */
    public void setLoginParams(DWLiveReplayLoginListener listener, String userId, String roomId, String liveId,
                               String recordId, String viewerName, String viewerToken) {
        this.loginListener = listener;
        this.roomId = roomId;
        this.recordId = TextUtils.isEmpty(recordId) ? liveId : recordId;
    }

    public void startLogin() {
        if (TextUtils.isEmpty(roomId)) {
            loginListener.onException(new DWLiveException(ErrorCode.INVALID_REQUEST, "roomid is empty"));
            return;
        }
        loggedIn = true;
        opened = false;
        // Login succeeds at once on the calling thread with no request made, unlike the SDK, which
        // asks its server and answers the listener later.
        TemplateInfo template = new TemplateInfo();
        template.setType(TeacherDesk.templateOf(roomId));
        loginListener.onLogin(template);
    }

    public void setReplayParams(DWLiveReplayListener listener, Context context) {
        this.listener = listener;
    }

    public void setReplayParams(DWLiveReplayListener listener, Context context, DWReplayPlayer player,
                                com.bokecc.sdk.mobile.live.widget.DocView docView) {
        this.listener = listener;
        this.player = player;
        this.docView = docView;
    }

    public void setReplayPlayer(DWReplayPlayer player) {
        this.player = player;
    }

    /** The first start opens the replay; later ones play on from where it was paused. */
    public void start() {
        if (!loggedIn || player == null) {
            return;
        }
        if (!opened) {
            opened = true;
            TeacherDesk.ReplayRecord record = TeacherDesk.replayOf(roomId, recordId);
            player.prepare(record.seconds * 1000L);
            if (listener != null) {
                listener.onInitFinished();
                listener.onChatMessage(new TreeSet<>(record.chats));
                listener.onPageInfoList(new ArrayList<>(record.pages));
                if (!record.pages.isEmpty()) {
                    ReplayPageInfo page = record.pages.get(0);
                    if (docView != null) {
                        docView.showPage(page.getPageUrl());
                    }
                    listener.onPageChange(page.getDocId(), page.getPageUrl(), page.getWidth(), page.getHeight(),
                            page.getPageNum(), record.pages.size());
                }
            }
        }
        player.start();
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public void onDestroy() {
        stop();
        listener = null;
        player = null;
        docView = null;
        loggedIn = false;
        opened = false;
    }
}
