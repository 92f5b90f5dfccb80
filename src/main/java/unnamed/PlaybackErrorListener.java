/*
 * Error listener for one playback item. Each PolyvPlayError becomes a short toast shown with the
 * Context returned by PolyvPlaybackVideoItem.b. The two-int onError does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.easefun.polyv.businesssdk.api.common.player.PolyvPlayError;
import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;
import com.easefun.polyv.cloudclassdemo.watch.player.playback.PolyvPlaybackVideoItem;

/**
 * Shows a toast describing which playback stage failed and why.
 */
public class PlaybackErrorListener implements IPolyvVideoViewListenerEvent.OnErrorListener {
    public final PolyvPlaybackVideoItem item;

    public PlaybackErrorListener(PolyvPlaybackVideoItem item) {
        this.item = item;
    }

    @Override
    public void onError(PolyvPlayError error) {
        int playStage = error.playStage;
        // Stages 1, 3 and 2 are tested before isMainStage(). When none matches, the label is empty
        // and the text starts with 播放异常. For example, playStage 2 with error code 10 uses the 暖场视频
        // label and puts (10-2) after the description.
        String msg2 = playStage == 1 ? "片头广告" : playStage == 3 ? "片尾广告" : playStage == 2 ? "暖场视频" : error.isMainStage() ? "主视频" : "";
        Toast.makeText(
                PolyvPlaybackVideoItem.b(this.item),
                msg2 + "播放异常\n" + error.errorDescribe + "(" + error.errorCode + "-" + error.playStage + ")\n" + error.playPath, 0
        ).show();
    }

    @Override
    public void onError(int i, int i1) {
    }
}
