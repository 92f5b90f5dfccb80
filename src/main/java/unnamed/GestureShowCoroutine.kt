package unnamed

import android.gesture.GestureOverlayView
import android.view.MotionEvent

/**
 * Runs the handler with this scope as receiver, passing both arguments unchanged.
 */
suspend fun CoroutineScope2.showGesture(handler: suspend CoroutineScope2.(GestureOverlayView, MotionEvent) -> Unit, overlayView: GestureOverlayView, motionEvent: MotionEvent) {
    handler.invoke(this, overlayView, motionEvent)
}
