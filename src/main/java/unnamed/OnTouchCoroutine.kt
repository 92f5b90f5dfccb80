/*
 * Forwards a touch event to the listener's handler, passing along the calling coroutine scope.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onTouchCoroutine(
    presenter: GenericMotionListener,
    v: View,
    event: MotionEvent
) {
    presenter.handler(this, v, event)
}
