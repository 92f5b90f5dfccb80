/*
 * A coroutine dispatcher backed by a scheduled thread pool of fixed size. Threads come from a
 * factory that is given this dispatcher, and the static accessors expose the parallelism, name and
 * thread counter to such helpers. close shuts the pool down, and the constructor registers a
 * handler, also given this dispatcher, for the completion of the supplied job.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class ThreadPoolDispatcher extends ExecutorCoroutineDispatcher {

    @NotNull
    public final ScheduledExecutorService executor;

    public ThreadPoolDispatcher(int parallelism, @NotNull String dispatcherName, @NotNull Job job) {
        super();

        Intrinsics.checkParameterIsNotNull(dispatcherName, "name");
        Intrinsics.checkParameterIsNotNull(job, "job");

        this.parallelism = parallelism;
        this.dispatcherName = dispatcherName;
        this.threadCounter = new AtomicInteger();

        // The fields are assigned before the pool is made, because the factory, built with this,
        // can read them through the static accessors.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(this.parallelism, new DispatcherThreadFactory(this));
        Intrinsics.checkExpressionValueIsNotNull(newScheduledThreadPool, "Executors.newScheduledTh\u2026.incrementAndGet())\n    }");

        this.executor = newScheduledThreadPool;
        // Registered last, after executor is set, so the completion handler sees a fully built
        // dispatcher.
        job.invokeOnCompletion(new JobCompletionHandler(this));
    }

    public final int parallelism;

    public final String dispatcherName;

    public final AtomicInteger threadCounter;

    public static final int getParallelism(ThreadPoolDispatcher dispatcher) {
        return dispatcher.parallelism;
    }

    @NotNull
    public static final String getDispatcherName(ThreadPoolDispatcher dispatcher) {
        return dispatcher.dispatcherName;
    }

    @NotNull
    public static final AtomicInteger getThreadCounter(ThreadPoolDispatcher dispatcher) {
        return dispatcher.threadCounter;
    }

    @Override
    @NotNull
    public ScheduledExecutorService getExecutor() {
        return this.executor;
    }

    @Override
    public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
        // The context is ignored and every block goes straight to the pool; after close, execute
        // throws RejectedExecutionException under the pool's default policy.
        this.executor.execute(block);
    }

    @Override
    public void close() {
        // shutdown lets queued tasks finish but accepts no new ones.
        this.executor.shutdown();
    }

    @Override
    @NotNull
    public String toString() {
        // For example, a parallelism of 4 and the name "io" give ThreadPoolDispatcher[4, io].
        return "ThreadPoolDispatcher[" + parallelism + ", " + dispatcherName + ']';
    }

}
