/*
 * Passes each element fetched from the source's iterator, in order, to the suspending action.
 */
package unnamed

class ChannelConsumeLambda(
    private val source: Collection2<Any?>,
    private val action: suspend (Any?) -> Unit
) {
    suspend fun invoke() {
        val iterator = source.iterator()
        while (iterator.checkAvailable()) {
            action(iterator.fetch())
        }
    }
}
