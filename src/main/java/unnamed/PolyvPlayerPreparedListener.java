/*
 * Handles the moment a PolyvPlayerView's video becomes ready. It shows the video view, applies any
 * start or pending seek, starts playback, and then fills in the duration label, the seek bar range
 * and the player state flags. Views are looked up through findCachedViewById each time, and the
 * player view's state is read and written through its static accessors. The controller views are
 * refreshed last, after every flag and the listener call, so they see the finished state.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.work.onlineschool.widget.PolyvPlayerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * 监听器
 */
public final class PolyvPlayerPreparedListener implements IPolyvOnPreparedListener2 {
    public final PolyvPlayerView playerView;

    public PolyvPlayerPreparedListener(PolyvPlayerView playerView2) {
        this.playerView = playerView2;
    }

    @Override // com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2
    public void onPrepared() {
        PolyvVideoView polyvVideoView = (PolyvVideoView) this.playerView.findCachedViewById(com.work.onlineschool.R.id.polyvVideoView);
        Intrinsics.checkNotNull(polyvVideoView, "polyvVideoView");
        polyvVideoView.setVisibility(View.VISIBLE);
        // The start position is not cleared, so each prepare seeks back to it again.
        if (PolyvPlayerView.getStartPosition(this.playerView) > 0) {
            PolyvVideoView polyvVideoView2 = (PolyvVideoView) this.playerView.findCachedViewById(com.work.onlineschool.R.id.polyvVideoView);
            if (polyvVideoView2 != null) {
                polyvVideoView2.seekTo(PolyvPlayerView.getStartPosition(this.playerView));
            }
        }
        // A pending seek runs after the start seek and so wins when both are set; for example,
        // start 5000 and pending 12000 end at 12000. It is then reset to 0 so it applies only
        // once.
        if (PolyvPlayerView.getPendingSeekPosition(this.playerView) > 0) {
            PolyvVideoView polyvVideoView3 = (PolyvVideoView) this.playerView.findCachedViewById(com.work.onlineschool.R.id.polyvVideoView);
            if (polyvVideoView3 != null) {
                polyvVideoView3.seekTo(PolyvPlayerView.getPendingSeekPosition(this.playerView));
            }
            PolyvPlayerView.setPendingSeekPosition(this.playerView, 0);
        }
        PolyvVideoView polyvVideoView4 = (PolyvVideoView) this.playerView.findCachedViewById(com.work.onlineschool.R.id.polyvVideoView);
        if (polyvVideoView4 != null) {
            polyvVideoView4.start();
        }
        PolyvPlayerView playerView2 = this.playerView;
        PolyvVideoView polyvVideoView5 = (PolyvVideoView) playerView2.findCachedViewById(com.work.onlineschool.R.id.polyvVideoView);
        // If the video view is missing, the stored duration is 0.
        PolyvPlayerView.setDuration(playerView2, polyvVideoView5 != null ? polyvVideoView5.getDuration() : 0L);
        TextView textView = (TextView) this.playerView.findCachedViewById(com.work.onlineschool.R.id.txtDurationTime);
        Intrinsics.checkNotNull(textView, "txtDurationTime");
        textView.setText(TimeFormatter.formatTime(PolyvPlayerView.getDuration(this.playerView)));
        SeekBar seekBar = (SeekBar) this.playerView.findCachedViewById(com.work.onlineschool.R.id.playerProgressSeekBar);
        Intrinsics.checkNotNull(seekBar, "playerProgressSeekBar");
        // The bar's range is fixed at 1000 steps whatever the duration.
        seekBar.setMax(1000);
        PolyvPlayerView.startProgressUpdate(this.playerView);
        PolyvPlayerView.refreshPlayButton(this.playerView);
        // Prepared is set true while buffering and completed are cleared, marking a fresh playable
        // state.
        PolyvPlayerView.setPrepared(this.playerView, true);
        PolyvPlayerView.setBuffering(this.playerView, false);
        PolyvPlayerView.setCompleted(this.playerView, false);
        PolyvPlayerView.VideoStateListener playerListener = PolyvPlayerView.readVideoStateListener(this.playerView);
        if (playerListener != null) {
            // onVideoStop is the callback the pages answer a started video with.
            playerListener.onVideoStop();
        }
        PolyvPlayerView.refreshControllerViews(this.playerView);
    }
}
