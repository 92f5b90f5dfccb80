package unnamed;

import android.view.View;

import com.work.onlineschool.widget.PolyvPlayerView;

/**
 * The Polyv player's fullscreen button: enters landscape fullscreen, or leaves it for portrait.
 * Leaving by the button marks the exit as the user's, so tilting does not bring fullscreen straight
 * back; entering by it turns that mark off again.
 */
public final class FullscreenClickListener implements View.OnClickListener {
    public final PolyvPlayerView playerView;

    public FullscreenClickListener(PolyvPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View v) {
        if (!this.playerView.tryExitFullscreen()) {
            PolyvPlayerView.setUserRotated(this.playerView, false);
            PolyvPlayerView.setAutoRotateEnabled(this.playerView, true);
            PolyvPlayerView.invokeEnterFullscreen(this.playerView, 0);
        }
    }
}
