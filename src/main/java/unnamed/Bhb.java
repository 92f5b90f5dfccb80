/*
 * Adapts an Executor that subclasses supply through n() to the ahb/nhb contract. Immediate work
 * goes straight to that executor. Timed work is scheduled on it when it is a
 * ScheduledExecutorService, and otherwise on the scheduler returned by Yhb.b(). Two instances are
 * equal and hash alike exactly when they wrap the very same executor object, and toString shows
 * that executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class Bhb extends ahb implements nhb {
    
    /**
     * Every method below calls this afresh. equals compares its results by identity, so a subclass
     * returning a different executor object on each call would make an instance unequal to itself.
     */
    @NotNull
    public abstract Executor n();

    @Override
    @Nullable
    public Object a(long timeMillis, @NotNull TimeUnit unit, @NotNull Continuation<? super Unit> continuation) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        Intrinsics.checkParameterIsNotNull(continuation, "$continuation");
        // Delegates to nhb.a.a with this instance as receiver, after the null checks, so bad
        // arguments fail before any delay is set up.
        return nhb.a.a(this, timeMillis, unit, continuation);
    }

    @Override
    public void a(@NotNull CoroutineContext context, @NotNull Runnable block) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(block, "block");
        // The context is checked but otherwise ignored; where and when the block runs is left
        // entirely to the executor.
        this.n().execute(block);
    }

    @Override
    public void a(long timeMillis, @NotNull TimeUnit unit, @NotNull Vgb<? super Unit> continuation) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        Intrinsics.checkParameterIsNotNull(continuation, "continuation");
        Executor executor = this.n();
        // The cast happens only when the executor can schedule delays; any other executor yields
        // null and takes the fallback branch below.
        ScheduledExecutorService service = (ScheduledExecutorService)(executor instanceof ScheduledExecutorService?executor:null);
        ScheduledFuture timeout;
        // Either a non-scheduling executor or a null future sends the task to Yhb.b(). The
        // fallback wraps the continuation in Thb, whereas the primary path uses Uhb, which also
        // receives this instance.
        if (service == null || (timeout = service.schedule(new Uhb(this, continuation), timeMillis, unit)) == null) {
            timeout = Yhb.b().schedule(new Thb(continuation), timeMillis, unit);
        }
        Intrinsics.checkExpressionValueIsNotNull(timeout, "timeout");
        Ghb.a(continuation, timeout);
    }

    @Override
    @NotNull
    public uhb a(long timeMillis, @NotNull TimeUnit unit, @NotNull Runnable block) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        Intrinsics.checkParameterIsNotNull(block, "block");
        Executor executor = this.n();
        ScheduledExecutorService service = (ScheduledExecutorService)(executor instanceof ScheduledExecutorService?executor:null);
        ScheduledFuture timeout;
        // Same fallback rule as the continuation overload, but the raw block is scheduled with no
        // wrapper.
        if (service == null || (timeout = service.schedule(block, timeMillis, unit)) == null) {
            timeout = Yhb.b().schedule(block, timeMillis, unit);
        }
        Intrinsics.checkExpressionValueIsNotNull(timeout, "timeout");
        return new thb(timeout);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Executors are compared with ==, not equals, so wrappers around two distinct but equal
        // executors are unequal.
        return other instanceof Bhb && ((Bhb)other).n() == this.n();
    }

    @Override
    public int hashCode() {
        // identityHashCode keeps hashing consistent with the identity test in equals.
        return System.identityHashCode(this.n());
    }
    
    @Override
    @NotNull
    public String toString() {
        return this.n().toString();
    }
}
