package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * An ad video that fails is passed over: returning false lets the player report completion, and
 * the completion listener goes on to the next ad or the main video.
 */
public final class OnAdPlayerErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("chen", "ad player onError---------" + what);
        return false;
    }
}
