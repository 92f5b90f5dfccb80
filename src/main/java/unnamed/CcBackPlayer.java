/*
 * Thin subclass whose single method passes every argument, in the same order, to the inherited
 * launch.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * The CC replay launcher as the lesson detail names it; play is LiveRoomLauncher.launch.
 */
public final class CcBackPlayer extends LiveRoomLauncher {

    /**
     * The arguments pass through unchanged: commodityId, an Integer, may be null, and callback is
     * handed on as is; play adds no checks or defaults of its own.
     */
    public final void play(Activity activity, String ccUserId, String roomId, String liveId, String recordId,
                           String viewerName, String viewerToken, String liveMode, String lessonName, String userId,
                           int lectureId, Integer commodityId, int playTime, boolean fromVideoList, int liveFlag,
                           Function0<?> callback) {
        launch(activity, ccUserId, roomId, liveId, recordId, viewerName, viewerToken, liveMode, lessonName, userId,
                lectureId, commodityId, playTime, fromVideoList, liveFlag, callback);
    }
}
