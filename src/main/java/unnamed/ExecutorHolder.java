/*
 * Process-wide holder for one shared ExecutorService. The static initializer creates the single
 * instance, whose constructor sets both static fields, so the executor exists as soon as the class
 * loads.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * ExecutorService帮助器
 */
public final class ExecutorHolder {
    @NotNull
    public static ExecutorService executor;

    public static ExecutorHolder instance = null;

    static {
        new ExecutorHolder();
    }

    public ExecutorHolder() {
        instance = this;
        // Pool size is twice the available processors, e.g. 8 threads on 4 cores.
        ScheduledExecutorService service = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2);
        Intrinsics.checkExpressionValueIsNotNull(service, "Executors.newScheduledTh…().availableProcessors())");
        executor = service;
    }

    @NotNull
    public final ExecutorService getExecutor() {
        return executor;
    }

    /**
     * Replaces the static executor, so every caller of getExecutor or submit sees the new one.
     */
    public final void setExecutor(@NotNull ExecutorService executor) {
        Intrinsics.checkNotNullParameter(executor, "<set-?>");
        ExecutorHolder.executor = executor;
    }

    @NotNull
    public final <T> Future<T> submit(@NotNull Function0<? extends T> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        Future future = executor.submit(task == null ? null : new CallableInvoker(task));
        Intrinsics.checkExpressionValueIsNotNull(future, "executor.submit(task)");
        return future;
    }
}
