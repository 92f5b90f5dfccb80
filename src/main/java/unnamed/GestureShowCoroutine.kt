/*
 * A suspending extension that only invokes the handler, with this scope as receiver, the overlay
 * view and the event.
 */
package unnamed

import android.gesture.GestureOverlayView
import android.view.MotionEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.showGesture(handler: suspend CoroutineScope.(GestureOverlayView, MotionEvent) -> Unit, overlayView: GestureOverlayView, motionEvent: MotionEvent) {
    handler.invoke(this, overlayView, motionEvent)
}
