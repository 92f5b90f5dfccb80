package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bokecc.sdk.mobile.ad.FrontADInfo;
import com.bokecc.sdk.mobile.ad.PauseADInfo;
import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.work.onlineschool.widget.CCPlayerView;

import java.util.ArrayList;

/**
 * Brings the ad service's answers, which may come on any thread, to the CC player's main thread:
 * a front ad is shown before the video (a video ad when its material is an mp4 file, else an
 * image), no front ad starts the video at once, and a pause ad is kept for the next pause.
 */
public final class PlayerHandler extends Handler {
    public static final int MSG_FRONT_AD = 1;
    public static final int MSG_NO_FRONT_AD = 2;
    public static final int MSG_PAUSE_AD = 3;

    public final CCPlayerView playerView;

    public PlayerHandler(CCPlayerView playerView) {
        super(Looper.getMainLooper());
        this.playerView = playerView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_FRONT_AD:
                FrontADInfo frontAdInfo = (FrontADInfo) msg.obj;
                CCPlayerView.setFrontAdInfo(this.playerView, frontAdInfo);
                ArrayList<String> videoUrls = new ArrayList<>();
                if (frontAdInfo.getAd() != null) {
                    for (FrontADInfo.AdBean ad : frontAdInfo.getAd()) {
                        if (ad.getMaterial() != null && ad.getMaterial().toLowerCase().endsWith(".mp4")) {
                            videoUrls.add(ad.getMaterial());
                        }
                    }
                }
                CCPlayerView.setAdUrls(this.playerView, videoUrls);
                CCPlayerView.setAdMode(this.playerView, !videoUrls.isEmpty());
                CCPlayerView.playFontAd(this.playerView);
                break;
            case MSG_NO_FRONT_AD:
                CCPlayerView.setFrontAdInfo(this.playerView, null);
                CCPlayerView.setAdFinished(this.playerView, true);
                DWMediaPlayer player = CCPlayerView.getPlayer(this.playerView);
                if (player != null) {
                    player.prepareAsync();
                }
                break;
            case MSG_PAUSE_AD:
                CCPlayerView.setPauseAdInfo(this.playerView, (PauseADInfo) msg.obj);
                break;
            default:
                break;
        }
    }
}
