/*
 * Joins the parent job, then runs the block and returns its result, cancelling the parent
 * afterwards even when the block throws.
 */
package unnamed

import kotlin.Any

class JobBlockLambda(
    private val parentJob: ParentJob,
    private val block: suspend () -> Any?
) {
    suspend fun invoke(): Any? {
        parentJob.join()
        return try {
            block()
        } finally {
            parentJob.cancel()
        }
    }
}
