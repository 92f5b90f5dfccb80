/*
 * Switches a CCPlayerView between its primary and secondary mode on each click. It swaps which of
 * the two is visible before entering the other mode.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.widget.CCPlayerView;

public final class PlayerModeToggleListener implements View.OnClickListener {
    public final CCPlayerView playerView;

    @Override
    public final void onClick(View it) {
        if (CCPlayerView.getCurrentMode(this.playerView) == CCPlayerView.getPrimaryMode(this.playerView)) {
            CCPlayerView.setPrimaryVisible(this.playerView, false);
            CCPlayerView.setSecondaryVisible(this.playerView, true);
            CCPlayerView.enterSecondaryMode(this.playerView, 0);
        } else if (CCPlayerView.getCurrentMode(this.playerView) == CCPlayerView.getSecondaryMode(this.playerView)) {
            // This branch is tested explicitly, not taken as a plain else, so a current mode that
            // matches neither leaves the view unchanged.
            CCPlayerView.setPrimaryVisible(this.playerView, true);
            CCPlayerView.setSecondaryVisible(this.playerView, false);
            CCPlayerView.enterPrimaryMode(this.playerView, 1);
        }

    }

    public PlayerModeToggleListener(CCPlayerView playerView) {
        this.playerView = playerView;
    }
}
