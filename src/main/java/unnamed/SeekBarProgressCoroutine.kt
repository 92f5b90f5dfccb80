/*
 * Runs the suspending owner lambda with the given scope and SeekBar.
 */
package unnamed

import android.widget.SeekBar
import kotlinx.coroutines.CoroutineScope

suspend fun seekBarProgressBlock(owner: suspend (CoroutineScope, SeekBar) -> Unit, scope: CoroutineScope, progress: SeekBar): Unit = owner(scope, progress)
