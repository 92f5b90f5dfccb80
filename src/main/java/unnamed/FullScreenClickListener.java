package unnamed;

import android.view.View;

import com.work.onlineschool.views.living.cc.replay.PlayerControlView;

/**
 * The full-screen button: each click switches between entering and leaving full screen and tells
 * the screen's listener.
 */
public final class FullScreenClickListener implements View.OnClickListener {
    public final PlayerControlView controlView;
    public boolean fullScreen;

    public FullScreenClickListener(PlayerControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public final void onClick(View view) {
        PlayerControlView.FullScreenListener listener = PlayerControlView.getFullScreenListener(this.controlView);
        if (listener == null) {
            return;
        }
        fullScreen = !fullScreen;
        if (fullScreen) {
            listener.onEnterFullScreen();
        } else {
            listener.onExitFullScreen();
        }
    }
}
