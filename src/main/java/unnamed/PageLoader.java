package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Starts a Polyv cloud-class (JSY) live lesson or playback: once the channel login fields are
 * checked, the cloud-class watch screen opens with the channel, the viewer and the lesson (the
 * SDK is not served; its stand-in screen plays nothing), and the caller hears back through
 * Callback.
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
        open(activity, userId, appSecret, channelId, appId, viewerName, viewerId, lessonName, null, callback);
    }

    /** The playback of one video of a channel. */
    public final void load(Activity activity, String userId, String appSecret, String channelId, String videoId,
                           String appId, Callback callback, int lectureId, int commodityId, String lessonName,
                           String viewerId, String viewerName) {
        if (TextUtils.isEmpty(videoId)) {
            callback.onError("回放视频不存在");
            return;
        }
        open(activity, userId, appSecret, channelId, appId, viewerName, viewerId, lessonName, videoId, callback);
    }

    private void open(Activity activity, String userId, String appSecret, String channelId, String appId,
                      String viewerName, String viewerId, String lessonName, String videoId, Callback callback) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appSecret) || TextUtils.isEmpty(channelId)
                || TextUtils.isEmpty(appId)) {
            callback.onError("获取参数异常，请重试");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity");
        intent.putExtra("channelId", channelId);
        intent.putExtra("userId", viewerId);
        intent.putExtra("viewerName", viewerName);
        intent.putExtra("lessonName", lessonName);
        intent.putExtra("videoId", videoId);
        activity.startActivity(intent);
        callback.onSuccess();
    }
}
