/*
 * Wraps a connection pool and forwards the idle-count, total-count and evict-all calls to it. One
 * constructor takes an existing pool; the others build one from an idle limit, a keep-alive
 * duration and a time unit, defaulting to 5 idle connections kept alive for 5 minutes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * RealConnectionPool 的包装类。
 */
public final class ConnectionPoolWrapper {
    @NotNull
    public final RealConnectionPool pool;

    public ConnectionPoolWrapper(int maxIdleConnections, long keepAliveDuration, @NotNull TimeUnit timeUnit) {
        this(new RealConnectionPool(TaskRunner.INSTANCE, maxIdleConnections, keepAliveDuration, checkTimeUnit(timeUnit)));
    }

    public ConnectionPoolWrapper() {
        this(5, 5, TimeUnit.MINUTES);
    }

    // 在委托构造之前校验参数
    private static TimeUnit checkTimeUnit(TimeUnit timeUnit) {
        // A null unit throws here, before any pool is built.
        Intrinsics.checkParameterIsNotNull(timeUnit, "timeUnit");
        return timeUnit;
    }

    public final int idleConnectionCount() {
        return pool.idleConnectionCount();
    }

    public final int connectionCount() {
        return pool.connectionCount();
    }

    public final void evictAll() {
        pool.evictAll();
    }

    @NotNull
    public final RealConnectionPool getPool() {
        return this.pool;
    }

    public ConnectionPoolWrapper(@NotNull RealConnectionPool $delegate) {
        // A null delegate is rejected, so pool is never null once construction finishes.
        Intrinsics.checkParameterIsNotNull($delegate, "delegate");
        this.pool = $delegate;
    }
}
