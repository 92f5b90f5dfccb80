/*
 * Runs the loader with the given scope and the key fixed at construction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PageLoadLambda(
    private val loader: suspend (CoroutineScope, String) -> Unit,
    private val key: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        loader(scope, key)
    }
}
