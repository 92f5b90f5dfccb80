/*
 * A MediaPlayer error listener that hands the player and its what and extra codes to a
 * ReceiverPlayerAction started in the host coroutine context. It then answers at once with the
 * fixed handled flag.
 */
package unnamed;

import android.media.MediaPlayer;
import kotlin.coroutines.CoroutineContext;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final CoroutineContext host;
    public final Player callback;
    public final boolean handled;

    public MediaErrorListener(CoroutineContext scope, Player player, boolean handled) {
        this.host = scope;
        this.callback = player;
        this.handled = handled;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        CoroutineStarter.start$default(this.host, null, new ReceiverPlayerAction(this, mediaPlayer, what, extra, null), 2, null);
        // Under the Android contract, returning false makes the player also call its completion
        // listener.
        return this.handled;
    }
}
