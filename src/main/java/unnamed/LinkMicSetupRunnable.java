/*
 * Switches the presenter's views into link-mic mode for the given uid. It shows and empties both
 * video layouts, adds fresh surface views, and binds them to the remote uid and, when video is
 * enabled, to this uid. It then updates presenter state and notifies the callback. Emptying the
 * layouts first keeps a repeated run from stacking old surfaces.
 */
package unnamed;

import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;

import com.easefun.polyv.cloudclassdemo.watch.player.live.PolyvCloudClassMediaController;
import com.easefun.polyv.linkmic.PolyvLinkMicWrapper;

public class LinkMicSetupRunnable implements Runnable {
    @Override
    public void run() {
        // 显示连麦界面
        if (((PolyvCloudClassMediaController)Presenter.getMediaController(owner.presenter)).b()) {
            ((PolyvCloudClassMediaController)Presenter.requireMediaController(owner.presenter)).a();
        }
        Presenter.getLinkMicVideoLayout(owner.presenter).setVisibility(View.VISIBLE);
        Presenter.getRemoteVideoLayout(owner.presenter).setVisibility(View.VISIBLE);
        Presenter.getLinkMicVideoLayout(owner.presenter).removeAllViews();
        Presenter.getRemoteVideoLayout(owner.presenter).removeAllViews();
        SurfaceView remoteSurfaceView = owner.createSurfaceView(false);
        Presenter.getRemoteVideoLayout(owner.presenter).addView(remoteSurfaceView);
        // The remote uid string is parsed with Integer.valueOf, so it must be numeric when it is
        // non-empty. An empty string leaves the remote surface unbound.
        if (!TextUtils.isEmpty(Presenter.getRemoteUid(owner.presenter))) {
            PolyvLinkMicWrapper.getInstance().setupRemoteVideo(remoteSurfaceView, 2, Integer.valueOf(Presenter.getRemoteUid(owner.presenter)));
        }

        // uid 按无符号数处理
        long unsignedUid = uid & 0xFFFFFFFFL;
        if (Presenter.isLinkMicVideoEnabled(owner.presenter)) {
            SurfaceView localSurfaceView = owner.createSurfaceView(true);
            Presenter.getLinkMicVideoLayout(owner.presenter).addView(localSurfaceView);
            // A uid of -1 is widened to 4294967295 for this comparison, and the int cast below
            // turns it back into -1.
            if (unsignedUid == PolyvLinkMicWrapper.getInstance().getEngineConfig().mUid) {
                // 本地
                PolyvLinkMicWrapper.getInstance().setupLocalVideo(localSurfaceView, 2, (int) unsignedUid);
            } else {
                // 远程
                PolyvLinkMicWrapper.getInstance().setupRemoteVideo(localSurfaceView, 2, (int) unsignedUid);
            }
        }

        Presenter.prepareLinkMic(owner.presenter);
        owner.presenter.refreshLinkMicLayout();

        if (Presenter.getLinkMicHint(owner.presenter) != null) {
            Presenter.requireLinkMicHint(owner.presenter).setVisibility(View.INVISIBLE);

        }
        Presenter.setJoinedLinkMic(owner.presenter, true);
        owner.presenter.enterLinkMicMode();
        Presenter.onLinkMicJoined(owner.presenter);
        // State 0 is reported only when a link-mic callback is registered.
        if (Presenter.getLinkMicCallback(owner.presenter) != null) {
            Presenter.requireLinkMicCallback(owner.presenter).notifyState(0);
        }

        Presenter.getLinkMicVideoLayout(owner.presenter).setKeepScreenOn(true);
        Presenter.finishLinkMicSetup(owner.presenter);
    }

    public LinkMicSetupRunnable(LinkMicEventListener owner, int uid) {
        this.owner = owner;
        this.uid = uid;
    }

    public final LinkMicEventListener owner;

    /**
     * The raw signed uid; run() computes its unsigned value.
     */
    public final int uid;

}
