/*
 * Binds an Int to handler; invoking it within a coroutine scope runs handler on that scope and
 * value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ValueSuspendAction(
        private val handler: suspend CoroutineScope.(Int) -> Unit,
        private val value: Int,
) {
        suspend operator fun CoroutineScope.invoke() {
                handler(this, value)
        }
}
