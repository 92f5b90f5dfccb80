package unnamed

class ReceiverSuspendAction(
        private val loader: suspend CoroutineScope2.(String) -> Unit,
        private val key: String,
) {
        /**
         * Runs the loader with this scope as receiver and the stored key.
         */
        suspend operator fun CoroutineScope2.invoke() {
                loader(this, key)
        }
}
