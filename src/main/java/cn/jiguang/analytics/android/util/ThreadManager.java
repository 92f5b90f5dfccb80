/*
 * Keeps one shared instance that runs submitted tasks one at a time, in submission order, on a
 * single background thread. The instance also holds a scheduled executor, a list of weakly held
 * scheduled futures and a timeout of 5 seconds.
 */
package cn.jiguang.analytics.android.util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class ThreadManager {
    public static ThreadManager getInstance() {
        return instance;
    }

    public ThreadManager() {
        this.futures = new ArrayList<>();
        this.executor = Executors.newSingleThreadExecutor();
        this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.timeoutSeconds = 5;
    }

    /**
     * If the executor was shut down, a new single-thread executor replaces it before the task is
     * submitted, so later calls still run.
     */
    public final void execute(Runnable runnable) {
        if (this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        this.executor.execute(runnable);
    }

    public static ThreadManager instance = new ThreadManager();
    /**
     * Weak references let listed futures be garbage-collected once nothing else holds them.
     */
    public ArrayList<WeakReference<ScheduledFuture<?>>> futures;
    public ExecutorService executor;
    public ScheduledExecutorService scheduledExecutor;
    public long timeoutSeconds;
}
