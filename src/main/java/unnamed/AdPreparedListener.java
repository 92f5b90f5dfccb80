/*
 * Handles the moment a front-ad media player finishes preparing. Unless the player view reports a
 * pending surface restore, it shows the video texture, hands the player to the view, resumes from
 * any saved ad position and starts playback. It then stores the current ad's click URL, hides the
 * progress bar and control bar, marks the video prepared and starts the countdown.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bokecc.sdk.mobile.ad.FrontADInfo;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.CCPlayerView;

import java.util.List;

/**
 * 片头广告OnPrepared监听
 */
public final class AdPreparedListener implements MediaPlayer.OnPreparedListener {

    public final CCPlayerView playerView;

    public AdPreparedListener(CCPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {

        // When a surface restore is pending, nothing is shown, started or marked prepared here.
        if (CCPlayerView.isNeedsSurfaceRestore(playerView)) {
            return;
        }
        TextureView textureView = (TextureView) playerView.findCachedViewById(R.id.tvPlayVideo);
        textureView.setVisibility(View.VISIBLE);
        CCPlayerView.setPlayer(playerView, mediaPlayer);
        // A saved position above zero is sought to once and then reset to 0, so a later prepare
        // starts from the beginning.
        if (CCPlayerView.getSavedAdPosition(playerView) > 0) {
            mediaPlayer.seekTo(CCPlayerView.getSavedAdPosition(playerView));
            CCPlayerView.setSavedAdPosition(playerView, 0);
        }

        mediaPlayer.start();
        CCPlayerView.updateVideoLayout(playerView);
        CCPlayerView targetView = playerView;
        FrontADInfo adInfo = CCPlayerView.getFrontAdInfo(playerView);
        List<FrontADInfo.AdBean> adList;
        FrontADInfo.AdBean adBean;
        String clickUrl;
        // A missing link anywhere in the chain (no ad info, no ad list, a null entry at the
        // current index, or a null click URL) leaves an empty click URL. An index outside the list
        // still throws from get.
        if (adInfo == null || (adList = adInfo.getAd()) == null
                || (adBean = adList.get(CCPlayerView.getAdIndex(playerView))) == null
                || (clickUrl = adBean.getClickurl()) == null) {
            clickUrl = "";
        }

        CCPlayerView.setClickUrl(targetView, clickUrl);
        ProgressBar progressBar = (ProgressBar) playerView.findCachedViewById(R.id.videoProgress);


        progressBar.setVisibility(View.GONE);
        LinearLayout controlLayout = (LinearLayout) playerView.findCachedViewById(R.id.playerControlLayout);

        controlLayout.setVisibility(View.GONE);
        CCPlayerView.setVideoPrepared(playerView, true);
        CCPlayerView.startCountDown(playerView);
        Log.e("mira", " adOnPreparedListener---------" + CCPlayerView.getAdIndex(playerView));
    }

}
