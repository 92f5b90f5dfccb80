/*
 * A coroutine context element, registered under Job.Key, that acts as a job which is permanently
 * active and can never be cancelled, completed or started. The status checks return fixed answers,
 * and cancel and start return false. invokeOnCompletion returns NonDisposableHandle.INSTANCE
 * without keeping the handler. Calls that depend on completion throw instead: join, the select
 * clause and getCancellationException. The static initializer builds one instance, and its
 * constructor publishes it in INSTANCE.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.DeprecationLevel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.selects.SelectInstance;

public final class AlwaysActiveJob extends AbstractCoroutineContextElement implements Job {
    /**
     * Null until the class initializes; each constructor call overwrites it with the newest
     * instance.
     */
    public static AlwaysActiveJob INSTANCE = null;

    @Override
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
    @NotNull
    public Job plus(@NotNull Job other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        // Runs the interface default and then returns the right-hand job, so a + b yields b.
        Job.DefaultImpls.plus(this, other);
        return other;
    }

    @Override
    @Nullable
    public Object join(@NotNull Continuation<? super Unit> continuation) {
        Intrinsics.checkParameterIsNotNull(continuation, "$continuation");
        // Throws at once instead of suspending, because this job never completes.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    @NotNull
    public CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    @NotNull
    public DisposableHandle invokeOnCompletion(@NotNull Function1<? super Throwable, Unit> handler) {
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public <R> void registerSelectClause0(@NotNull SelectInstance<? super R> select, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
        Intrinsics.checkParameterIsNotNull(select, "select");
        Intrinsics.checkParameterIsNotNull(block, "block");
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public boolean cancel(@Nullable Throwable cause) {
        // Always refuses, whatever the cause, including null; the job stays active.
        return false;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean start() {
        return false;
    }

    static {
        new AlwaysActiveJob();
    }

    public AlwaysActiveJob() {
        super(Job.Key);
        INSTANCE = this;
    }
}
