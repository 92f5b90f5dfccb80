package unnamed

import android.widget.SeekBar

/**
 * Passes scope and the SeekBar received as progress straight to owner.
 */
suspend fun seekBarProgressBlock(owner: suspend (CoroutineScope2, SeekBar) -> Unit, scope: CoroutineScope2, progress: SeekBar): Unit = owner(scope, progress)
