/*
 * Invoking with a scope forwards it and the stored code to service.callback.submit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ModuleTypeCoroutine(
    private val service: ModuleService,
    private val code: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        service.callback.submit(scope, code)
    }
}
