/*
 * Routes a coroutine exception to the first taker. That is the context's exception handler if
 * there is one; otherwise a cancellation is dropped, otherwise the job may cancel with it, and
 * last of all it goes to the current thread's uncaught-exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandlerKt {
    public static final void handleCoroutineException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(exception, "exception");

        CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
        if (handler != null) {
            handler.handleException(context, exception);
            return;
        }
        // Only reached when no handler claimed the exception; a cancellation is dropped without
        // reaching the job or the thread.
        if (exception instanceof CancellationException) {
            return;
        }
        Job job = context.get(Job.Key);
        // A missing job, or a cancel returning false, falls through to the thread handler.
        if (job != null ? job.cancel(exception) : false) {
            return;
        }

        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
