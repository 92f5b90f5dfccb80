/*
 * Captures a player and two positions; invoking it in a coroutine scope forwards them, together
 * with that scope, to owner.callback.
 */
package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope

class ReceiverPlayerAction(
    private val owner: MediaErrorListener,
    private val player: MediaPlayer,
    private val startPosition: Int,
    private val endPosition: Int
) {
    suspend operator fun CoroutineScope.invoke() {
        owner.callback(this, player, startPosition, endPosition)
    }
}
