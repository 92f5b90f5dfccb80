/*
 * Runs background tasks on one thread pool, created lazily and reached through a shared singleton.
 * execute builds the pool on first use from the static sizing constants, bounded queue and thread
 * factory, and then submits the task. cancel and destroy do nothing until a pool exists. destroy
 * stops the pool and clears the field, so a later execute builds a new pool on the same static
 * queue.
 */
package com.bokecc.sdk.mobile.live;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.ManagedThreadPoolExecutor;
import unnamed.NamedThreadFactory;

/**
 * 管理线程池
 */

public class ThreadPoolManager {
    public ThreadPoolExecutor threadPool;
    /**
     * Holds at most 128 waiting tasks, and every pool this class creates uses it.
     */
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);
    public static final ThreadFactory threadFactory = new NamedThreadFactory();
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /** 核心线程数，最多为3 */
    public static final int corePoolSize = cpuCount + 1 > 3 ? 3 : cpuCount + 1;
    /**
     * For example, 8 processors allow up to 17 threads.
     */
    public static final int maxPoolSize = 2 * cpuCount + 1;

    public static ThreadPoolManager instance;

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) instance = new ThreadPoolManager();
            }
        }
        return instance;
    }

    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }

    public void execute(Runnable r) {
        if (threadPool == null) {
            // Core threads above the core count end after one idle minute.
            threadPool = new ManagedThreadPoolExecutor(this, corePoolSize, maxPoolSize, 1, TimeUnit.MINUTES, workQueue, threadFactory);
        }
        threadPool.submit(r);
    }

    public void cancel(Runnable r) {
        if (threadPool != null) {
            // Only tasks still in the queue are examined, and a task that is already running keeps
            // running.
            threadPool.getQueue().remove(r);
        }
    }

    public void destroy() {
        if (threadPool != null) {
            // shutdownNow interrupts running tasks and drains the static queue. Setting the field
            // to null lets execute rebuild the pool.
            threadPool.shutdownNow();
            threadPool = null;
        }
    }
}
