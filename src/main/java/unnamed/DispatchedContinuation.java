/*
 * Wraps a continuation so that resuming it can go through a dispatcher. The overriding resume
 * methods ask the dispatcher whether the context needs dispatching and either post a task or
 * resume at once in the caller, while dispatchResume always posts and the other two helpers always
 * resume at once. Every immediate resume keeps the string returned by _gb.b and restores it with
 * _gb.a in a finally block, so it is put back even when the continuation throws.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchedContinuation<T> implements Continuation<T> {
    @JvmField
    @NotNull
    public final Continuation<T> continuation;
    @JvmField
    @NotNull
    public final ahb dispatcher;

    @Override
    public void b(@NotNull Throwable exception) {
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        CoroutineContext context = this.continuation.getContext();
        // When b(context) is true, the exception is packed into an rhb task for the dispatcher and
        // this call returns before the continuation runs; otherwise the continuation resumes here.
        if (this.dispatcher.b(context)) {
            this.dispatcher.a(context, new rhb(this, exception));
            return;
        }
        String previous = _gb.b(getContext());
        try {
            this.continuation.b(exception);
            Unit unit = Unit.INSTANCE;
        } finally {
            _gb.a(previous);
        }
    }

    @Override
    public void c(T value) {
        CoroutineContext context = this.continuation.getContext();
        if (this.dispatcher.b(context)) {
            // Same choice as the exception path, with the value packed into a qhb task instead.
            this.dispatcher.a(context, new qhb(this, value));
            return;
        }
        String previous = _gb.b(getContext());
        try {
            this.continuation.c(value);
            Unit unit = Unit.INSTANCE;
        } finally {
            _gb.a(previous);
        }
    }

    public DispatchedContinuation(@NotNull ahb dispatcher, @NotNull Continuation<? super T> continuation) {
        Intrinsics.checkParameterIsNotNull(dispatcher, "dispatcher");
        Intrinsics.checkParameterIsNotNull(continuation, "continuation");
        this.dispatcher = dispatcher;
        this.continuation = (Continuation<T>) continuation;
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    public final void resumeWithValue(T value) {
        String previous = _gb.b(getContext());
        try {
            this.continuation.c(value);
            Unit unit = Unit.INSTANCE;
        } finally {
            // Bbb.b(1) and Bbb.a(1) bracket the restore, and all three run even when the
            // continuation throws.
            Bbb.b(1);
            _gb.a(previous);
            Bbb.a(1);
        }
    }

    public final void dispatchResume(@Nullable Ehb job, T value) {
        CoroutineContext context = this.continuation.getContext();
        // The context is read once and given both to the dispatcher and to the phb task, together
        // with the job, which may be null.
        this.dispatcher.a(context, new phb(this, context, job, value));
    }

    public final void resumeUndispatchedWithException(@NotNull Throwable exception) {
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        String previous = _gb.b(getContext());
        try {
            this.continuation.b(exception);
            Unit unit = Unit.INSTANCE;
        } finally {
            Bbb.b(1);
            _gb.a(previous);
            Bbb.a(1);
        }
    }
}
