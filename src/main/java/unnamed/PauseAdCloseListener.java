package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * Closing the pause ad hides it and keeps it from showing again on later pauses.
 */
public final class PauseAdCloseListener implements View.OnClickListener {
    public final CCPlayerView playerView;

    public PauseAdCloseListener(CCPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View v) {
        RelativeLayout pauseAdLayout = (RelativeLayout) this.playerView.findViewById2(R.id.pauseADLayout);
        pauseAdLayout.setVisibility(View.GONE);
        CCPlayerView.setPauseAdClosed(this.playerView, true);
    }
}
