package unnamed;

import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;
import com.work.onlineschool.views.living.cc.replay.PlayerControlView;

/**
 * The document replay's full-screen button: full screen hides the right column (video and chat)
 * so the document takes the screen; leaving shows it again.
 */
public final class FullScreenListener implements PlayerControlView.FullScreenListener {
    public final CCDocLivingReplayActivity activity;

    public FullScreenListener(CCDocLivingReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnterFullScreen() {
        this.activity.getCachedView(R.id.rightLL).setVisibility(View.GONE);
    }

    @Override
    public void onExitFullScreen() {
        this.activity.getCachedView(R.id.rightLL).setVisibility(View.VISIBLE);
    }
}
