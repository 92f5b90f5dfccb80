package unnamed

import android.view.InputEvent

class InputEventSuspendAction(
    private val owner: UnhandledInputListener,
    private val event: InputEvent
) {
    /**
     * Hands the scope and the stored event to the owner's callback.
     */
    suspend operator fun CoroutineScope2.invoke() {
        owner.callback(this, event)
    }
}
