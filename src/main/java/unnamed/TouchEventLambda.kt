/*
 * Holds a view and a motion event so that the handler's dispatcher can later run them within a
 * given coroutine scope.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

import kotlinx.coroutines.CoroutineScope

class TouchEventLambda(
    private val handler: ScopedTouchListener,
    private val view: View,
    private val event: MotionEvent
) {
    suspend fun invoke(scope: CoroutineScope): Unit = handler.dispatcher(scope, view, event)
}
