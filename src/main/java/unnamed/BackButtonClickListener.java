package unnamed;

import android.view.View;

import com.work.onlineschool.widget.PolyvPlayerView;

/**
 * The Polyv player's back arrow: hands the tap to the page's back listener, if one is set.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final PolyvPlayerView playerView;

    public BackButtonClickListener(PolyvPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View v) {
        PolyvPlayerView.BackClickListener listener = PolyvPlayerView.readBackClickListener(this.playerView);
        if (listener != null) {
            listener.onBackClick();
        }
    }
}
