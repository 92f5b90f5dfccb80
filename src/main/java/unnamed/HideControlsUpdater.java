package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.PolyvPlayerView;

/**
 * The Polyv player's hide timer has run out: the control bar is hidden, on the main thread.
 */
public final class HideControlsUpdater implements Runnable {
    public final PolyvPlayerView.HideControlsTask task;

    public HideControlsUpdater(PolyvPlayerView.HideControlsTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        LinearLayout controlLayout = (LinearLayout) this.task.playerView.findCachedView(R.id.playerControlLayout);
        controlLayout.setVisibility(View.GONE);
    }
}
