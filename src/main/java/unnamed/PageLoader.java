package unnamed;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Starts a Polyv cloud-class (JSY) live lesson or playback. The cloud-class SDK and its watch
 * screens are not in this build, so after the channel login fields are checked nothing plays;
 * the caller hears back through Callback as it would once the SDK had opened the room.
 */
public final class PageLoader {

    public interface Callback {
        void onSuccess();

        void onError(String msg);
    }

    /** The live lesson: startTime in milliseconds, allTime in seconds. */
    public final void load(Activity activity, String userId, String appSecret, String channelId, String appId,
                           String viewerName, String viewerId, long startTime, long allTime, Callback callback,
                           String lessonName) {
        open(userId, appSecret, channelId, appId, callback);
    }

    /** The playback of one video of a channel. */
    public final void load(Activity activity, String userId, String appSecret, String channelId, String videoId,
                           String appId, Callback callback, int lectureId, int commodityId, String lessonName,
                           String viewerId, String viewerName) {
        if (TextUtils.isEmpty(videoId)) {
            callback.onError("回放视频不存在");
            return;
        }
        open(userId, appSecret, channelId, appId, callback);
    }

    private void open(String userId, String appSecret, String channelId, String appId, Callback callback) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appSecret) || TextUtils.isEmpty(channelId)
                || TextUtils.isEmpty(appId)) {
            callback.onError("获取参数异常，请重试");
            return;
        }
        callback.onSuccess();
    }
}
