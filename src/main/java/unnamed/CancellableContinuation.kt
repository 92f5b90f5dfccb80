/*
 * A Continuation that is also a Job. Its tryResume variants return Any?, and completeResume takes
 * a non-null Any token.
 */
package unnamed

import kotlin.coroutines.Continuation

public interface CancellableContinuation<T> : Continuation<T>, Job {
    /**
     * idempotent defaults to null when callers omit it.
     */
    public fun tryResume(value: T, idempotent: Any? = null): Any?

    public fun tryResumeWithException(exception: Throwable): Any?

    public fun resumeUndispatched(dispatcher: CoroutineDispatcher, value: T)

    public fun resumeUndispatchedWithException(dispatcher: CoroutineDispatcher, exception: Throwable)

    public fun completeResume(token: Any)

    public fun prepare()

    override fun isCancelled(): Boolean
}
