/*
 * Invokes owner.handler with this scope as receiver, passing the player and both ints unchanged.
 */
package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.seekMediaPlayer(owner: MediaPlayerOwner, player: MediaPlayer, arg1: Int, arg2: Int) {
    owner.handler.invoke(this, player, arg1, arg2)
}
