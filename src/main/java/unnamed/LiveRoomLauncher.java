package unnamed;

import android.app.Activity;

import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Opens the CC replay of a lesson: it logs into the replay with the lesson's room, live, record
 * and viewer, and ReplayLoginListener then starts the replay screen that the template names
 * (liveMode "11"/"13" document, "12" video, "22" document only when isDocLiving). The callback
 * runs once the login has answered, so the caller can hide its progress.
 */
public class LiveRoomLauncher {

    public final void launch(Activity activity, String ccUserId, String roomId, String liveId, String recordId,
                             String viewerName, String viewerToken, String liveMode, String lessonName, String userId,
                             int lectureId, Integer classTypeId, int playTime, boolean isDocLiving, int liveFlag,
                             Function0<?> callback) {
        Ref.BooleanRef loginState = new Ref.BooleanRef();
        ReplayLoginListener listener = new ReplayLoginListener(activity, callback, loginState, liveMode, isDocLiving,
                lessonName, userId, lectureId, classTypeId, playTime, liveFlag);
        DWLiveReplay replay = DWLiveReplay.getInstance();
        replay.setLoginParams(listener, ccUserId, roomId, liveId, recordId, viewerName, viewerToken);
        replay.startLogin();
    }
}
