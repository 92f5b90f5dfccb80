/*
 * Binds an input event so that invoking it in a coroutine scope passes the scope and event to
 * owner.callback.
 */
package unnamed

import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class InputEventSuspendAction(
    private val owner: UnhandledInputListener,
    private val event: InputEvent
) {
    suspend operator fun CoroutineScope.invoke() {
        owner.callback(this, event)
    }
}
