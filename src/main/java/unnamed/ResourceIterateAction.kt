package unnamed

class ResourceIterateAction(
    private val source: SubscriptionSource<*>,
    private val consumer: suspend (Any?) -> Unit
) {
    // Passes every received element to the consumer, closing the subscription afterwards
    suspend operator fun invoke() {
        // use closes the resource even when the consumer throws or the coroutine is cancelled.
        source.iterable().use { resource ->
            val iterator = resource.iterator()
            while (iterator.checkAvailable()) {
                val item = iterator.fetch()
                consumer(item)
            }
        }
    }
}
