/*
 * Toggles playback of the PolyvVideoView inside a PolyvPlayerView on each click, with the current
 * isPlaying state choosing the branch. Starting shows the playing icon, starts the video and
 * starts both the progress and hide timers. Pausing shows the pause icon, pauses the video and
 * cancels both timers.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.PolyvPlayerView;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final PolyvPlayerView view;

    @Override
    public final void onClick(View view) {
        PolyvVideoView polyvVideoView = (PolyvVideoView) this.view.findCachedView(R.id.polyvVideoView);
        // A missing video view counts as not playing, so the click still swaps the icon and starts
        // the timers, skipping only start().
        if (polyvVideoView == null || !polyvVideoView.isPlaying()) {
            ImageView imageView = (ImageView) this.view.findCachedView(R.id.imgPlayPause);
            imageView.setImageResource(R.drawable.ic_video_playing);
            PolyvVideoView polyvVideoView2 = (PolyvVideoView) this.view.findCachedView(R.id.polyvVideoView);
            if (polyvVideoView2 != null) {
                polyvVideoView2.start();
            }
            PolyvPlayerView.invokeStartProgressTimer(this.view);
            PolyvPlayerView.invokeStartHideTimer(this.view);
            return;
        }
        ImageView imageView2 = (ImageView) this.view.findCachedView(R.id.imgPlayPause);
        imageView2.setImageResource(R.drawable.ic_video_pause);
        polyvVideoView = (PolyvVideoView) this.view.findCachedView(R.id.polyvVideoView);
        if (polyvVideoView != null) {
            polyvVideoView.pause();
        }
        PolyvPlayerView.invokeCancelProgressTimer(this.view);
        PolyvPlayerView.invokeCancelHideTimer(this.view);
    }

    public PlayPauseClickListener(PolyvPlayerView polyvPlayerView) {
        this.view = polyvPlayerView;
    }
}
