/*
 * Declares a coroutine job that is also a coroutine context element, so it can be found in a
 * context through its companion key. The same key builds new jobs as JobImpl instances. The
 * interface covers starting, cancelling with an optional cause, suspending until completion,
 * completion callbacks and a select hook.
 */
package unnamed

import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.DisposableHandle

public interface Job : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<Job> {
        /**
         * With no argument, the parent passed to JobImpl is null.
         */
        fun create(parent: Job? = null): Job = JobImpl(parent)
    }

    @Deprecated(
        "Operator '+' on two Job objects is meaningless. " +
                "Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. " +
                "The job to the right of `+` just replaces the job the left of `+`.",
        level = DeprecationLevel.ERROR
    )
    /**
     * Set to error level so that job + job fails to compile, since it would only return the
     * right-hand job.
     */
    public operator fun plus(other: Job) = other

    public val isActive: Boolean

    public fun isCancelledValue(): Boolean

    public fun getCancellationException(): Throwable

    public fun start(): Boolean

    public fun cancel(cause: Throwable? = null): Boolean

    public suspend fun join()

    public fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle

    public fun <R> select(builder: SelectTarget<R>, block: suspend () -> R)

    @Deprecated(
        message = "Replace with `DisposableHandle`",
        replaceWith = ReplaceWith("DisposableHandle")
    )
    public interface LegacyDisposableHandle {
        @Deprecated(message = "Replace with `dispose`", replaceWith = ReplaceWith("dispose()"))
        fun dispose2()
    }
}
