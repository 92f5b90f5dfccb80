package unnamed

class ValueSuspendAction(
        private val handler: suspend CoroutineScope2.(Int) -> Unit,
        private val value: Int,
) {
        /**
         * Calls the handler with this scope as receiver and the captured value.
         */
        suspend operator fun CoroutineScope2.invoke() {
                handler(this, value)
        }
}
