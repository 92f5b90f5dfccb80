/*
 * Contract for a PPT view paired with a video: typed getters return its video view (T), media
 * controller (R), Android View and current PolyvPPTItem, alongside destroy and release.
 */
package unnamed;

import android.view.View;

import com.easefun.polyv.businesssdk.api.common.meidaControl.IPolyvMediaController;
import com.easefun.polyv.businesssdk.api.common.player.microplayer.PolyvCommonVideoView;
import com.easefun.polyv.commonui.player.ppt.PolyvPPTItem;

public interface PPTView<T extends PolyvCommonVideoView, R extends IPolyvMediaController> {
    void setPPTItem(PolyvPPTItem polyvPPTItem);

    void destroy();

    R getController();

    PolyvPPTItem getPPTItem();

    T getVideoView();

    View getView();

    void release();
}
