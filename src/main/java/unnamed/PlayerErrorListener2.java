/*
 * MediaPlayer error callback for a CCPlayerView. On any error it logs, marks the view as errored
 * and not playing, releases its ad players and sets its current state to 0, each through
 * CCPlayerView's static helpers.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

import com.work.onlineschool.widget.CCPlayerView;

import org.jetbrains.annotations.Nullable;

public final class PlayerErrorListener2 implements MediaPlayer.OnErrorListener {

    public final CCPlayerView view;

    public PlayerErrorListener2(CCPlayerView cCPlayerView) {
        this.view = cCPlayerView;
    }

    @Override
    public boolean onError(@Nullable MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("chen", "player onError---------");
        CCPlayerView.setPlayError(this.view,true);
        CCPlayerView.setPlaying(this.view, false);
        CCPlayerView.releaseAdPlayers(this.view);
        CCPlayerView.setCurrentState(this.view, 0);
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // completion listener if one is set.
        return false;
    }
}
