package unnamed;

import android.view.View;

import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player's back arrow: hands the tap to the page's back listener, if one is set.
 */
public final class BackClickAdapter implements View.OnClickListener {
    public final CCPlayerView playerView;

    public BackClickAdapter(CCPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View v) {
        CCPlayerView.BackClickListener listener = CCPlayerView.getBackClickListener(this.playerView);
        if (listener != null) {
            listener.onBackClick();
        }
    }
}
