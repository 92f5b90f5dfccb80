package unnamed;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.work.onlineschool.widget.CCPlayerView;

import io.reactivex.functions.Consumer;

/**
 * Counts the seconds the CC player's video is really playing, for the watch time the pages report.
 */
public final class ProgressObserver implements Consumer<Long> {
    public final CCPlayerView playerView;

    public ProgressObserver(CCPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void accept(Long tick) {
        DWMediaPlayer player = CCPlayerView.getPlayer(this.playerView);
        if (player != null && player.isPlaying()) {
            CCPlayerView.setLearnVideoTime(this.playerView, this.playerView.getLearnVideoTime() + 1);
        }
    }
}
