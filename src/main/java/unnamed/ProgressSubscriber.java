package unnamed;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.PolyvPlayerView;

import io.reactivex.functions.Consumer;

/**
 * Counts the seconds the Polyv player's video is really playing, for the watch time the pages
 * report.
 */
public final class ProgressSubscriber implements Consumer<Long> {
    public final PolyvPlayerView playerView;

    public ProgressSubscriber(PolyvPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void accept(Long tick) {
        PolyvVideoView videoView = (PolyvVideoView) this.playerView.findCachedView(R.id.polyvVideoView);
        if (videoView != null && videoView.isPlaying()) {
            PolyvPlayerView.setLearnVideoTime(this.playerView, this.playerView.getLearnVideoTime() + 1);
        }
    }
}
