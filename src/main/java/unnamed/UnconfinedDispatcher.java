/*
 * Coroutine dispatcher that never asks for dispatch. isDispatchNeeded returns false for any
 * context, so kotlinx.coroutines runs blocks in the calling thread, and dispatch itself throws.
 * Its string form is "Unconfined".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UnconfinedDispatcher extends CoroutineDispatcher {
    public static UnconfinedDispatcher INSTANCE = null;

    static {
        // The static block builds the instance, and the constructor stores itself in INSTANCE, so
        // any later construction replaces the stored one.
        new UnconfinedDispatcher();
    }

    public UnconfinedDispatcher() {
        INSTANCE = this;
    }

    @Override
    public void dispatch(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        Intrinsics.checkParameterIsNotNull(coroutineContext, "context");
        Intrinsics.checkParameterIsNotNull(runnable, "block");
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDispatchNeeded(@NotNull CoroutineContext coroutineContext) {
        Intrinsics.checkParameterIsNotNull(coroutineContext, "context");
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return "Unconfined";
    }
}
