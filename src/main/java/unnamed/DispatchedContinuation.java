package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resumes the wrapped continuation through dispatcher when dispatcher.b says the context needs it,
 * and in place otherwise.
 */
public final class DispatchedContinuation<T> implements LZa<T> {
    @JvmField
    @NotNull
    public final LZa<T> continuation;
    @JvmField
    @NotNull
    public final ahb dispatcher;

    @Override
    public void b(@NotNull Throwable exception) {
        Ebb.f(exception, "exception");
        NZa context = this.continuation.getContext();
        // When dispatcher.b(context) is true, the resume is posted as a task and this call returns
        // without resuming.
        if (this.dispatcher.b(context)) {
            this.dispatcher.a(context, new rhb(this, exception));
            return;
        }
        // The value from _gb.b is passed back to _gb.a in finally, so it is restored even if the
        // continuation throws.
        String previous = _gb.b(getContext());
        try {
            this.continuation.b(exception);
            WVa unit = WVa.a;
        } finally {
            _gb.a(previous);
        }
    }

    @Override
    public void c(T value) {
        NZa context = this.continuation.getContext();
        if (this.dispatcher.b(context)) {
            this.dispatcher.a(context, new qhb(this, value));
            return;
        }
        String previous = _gb.b(getContext());
        try {
            this.continuation.c(value);
            WVa unit = WVa.a;
        } finally {
            _gb.a(previous);
        }
    }

    public DispatchedContinuation(@NotNull ahb dispatcher, @NotNull LZa<? super T> continuation) {
        Ebb.f(dispatcher, "dispatcher");
        Ebb.f(continuation, "continuation");
        this.dispatcher = dispatcher;
        // Unchecked cast. Generics are erased at runtime, so this changes only the static type.
        this.continuation = (LZa<T>) continuation;
    }

    @Override
    @NotNull
    public NZa getContext() {
        return this.continuation.getContext();
    }

    /**
     * Resumes in place without consulting dispatcher.b.
     */
    public final void resumeWithValue(T value) {
        String previous = _gb.b(getContext());
        try {
            this.continuation.c(value);
            WVa unit = WVa.a;
        } finally {
            Bbb.b(1);
            _gb.a(previous);
            Bbb.a(1);
        }
    }

    /**
     * Always posts to dispatcher, whatever dispatcher.b would return. job may be null.
     */
    public final void dispatchResume(@Nullable Ehb job, T value) {
        NZa context = this.continuation.getContext();
        this.dispatcher.a(context, new phb(this, context, job, value));
    }

    public final void resumeUndispatchedWithException(@NotNull Throwable exception) {
        Ebb.f(exception, "exception");
        String previous = _gb.b(getContext());
        try {
            this.continuation.b(exception);
            WVa unit = WVa.a;
        } finally {
            Bbb.b(1);
            _gb.a(previous);
            Bbb.a(1);
        }
    }
}
