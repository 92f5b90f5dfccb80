package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/**
 * Opens the CC replay screen of a lesson: template (liveMode) "12" is the video-only replay, any
 * other the document replay. The replay screens read the lesson name, user, lecture, course,
 * start position (seconds) and live flag from the extras below; the callback runs once the screen
 * is asked for, so the caller can hide its progress.
 */
public class LiveRoomLauncher {
    static final String DOC_REPLAY = "com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity";
    static final String VIDEO_REPLAY = "com.work.onlineschool.views.living.cc.replay.CCVideoLivingReplayActivity";

    /**
     * ccUserId, roomId, liveId, recordId, viewerName and viewerToken are the CC replay login; the
     * replay screens log in with the SDK themselves. fromVideoList is true when a video row (not a
     * lesson) was tapped; the screens do not read it.
     */
    public final void launch(Activity activity, String ccUserId, String roomId, String liveId, String recordId,
                             String viewerName, String viewerToken, String liveMode, String lessonName, String userId,
                             int lectureId, Integer classTypeId, int playTime, boolean fromVideoList, int liveFlag,
                             Function0<?> callback) {
        Intent intent = new Intent();
        intent.setClassName(activity, "12".equals(liveMode) ? VIDEO_REPLAY : DOC_REPLAY);
        intent.putExtra("lessonName", lessonName);
        intent.putExtra("userId", userId);
        intent.putExtra("lectureId", lectureId);
        intent.putExtra("classTypeId", classTypeId != null ? classTypeId : 0);
        intent.putExtra("playTime", playTime);
        intent.putExtra("liveFlag", liveFlag);
        intent.putExtra("ccUserId", ccUserId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("liveId", liveId);
        intent.putExtra("recordId", recordId);
        intent.putExtra("viewerName", viewerName);
        intent.putExtra("viewerToken", viewerToken);
        activity.startActivity(intent);
        callback.invoke();
    }
}
