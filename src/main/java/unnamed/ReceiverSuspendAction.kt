/*
 * Binds key to loader; invoking it within a coroutine scope runs loader on that scope and key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReceiverSuspendAction(
        private val loader: suspend CoroutineScope.(String) -> Unit,
        private val key: String,
) {
        suspend operator fun CoroutineScope.invoke() {
                loader(this, key)
        }
}
