/*
 * Turns each CC SDK ad callback into a message for the player's PlayerHandler, which handles it on
 * the main thread. A front ad that is null or has an empty list, and a failed front-ad request,
 * both send MSG_NO_FRONT_AD, so the video is prepared with no ad. A pause ad goes on as
 * MSG_PAUSE_AD with the info as the message object.
 */
package unnamed;

import com.bokecc.sdk.mobile.ad.DWMediaADListener;
import com.bokecc.sdk.mobile.ad.FrontADInfo;
import com.bokecc.sdk.mobile.ad.PauseADInfo;
import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player's ad answers, passed to its PlayerHandler. A front ad without materials counts as
 * none, and a failed pause ad request leaves the video without one.
 */
public final class PlayerMediaAdListener implements DWMediaADListener {
    public final CCPlayerView playerView;

    public PlayerMediaAdListener(CCPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onFrontAD(FrontADInfo frontADInfo) {
        PlayerHandler handler = CCPlayerView.getUiHandler(this.playerView);
        if (frontADInfo == null || frontADInfo.getAd() == null || frontADInfo.getAd().isEmpty()) {
            handler.sendEmptyMessage(PlayerHandler.MSG_NO_FRONT_AD);
        } else {
            // obtainMessage puts the info into msg.obj, where PlayerHandler casts it back to
            // FrontADInfo.
            handler.obtainMessage(PlayerHandler.MSG_FRONT_AD, frontADInfo).sendToTarget();
        }
    }

    @Override
    public final void onPauseAD(PauseADInfo pauseADInfo) {
        CCPlayerView.getUiHandler(this.playerView).obtainMessage(PlayerHandler.MSG_PAUSE_AD, pauseADInfo).sendToTarget();
    }

    @Override
    public final void onFrontADError(DreamwinException e) {
        CCPlayerView.getUiHandler(this.playerView).sendEmptyMessage(PlayerHandler.MSG_NO_FRONT_AD);
    }

    /**
     * No message is sent here, so the view keeps whatever pause ad info it already had.
     */
    @Override
    public final void onPauseADError(DreamwinException e) {
    }
}
