/*
 * Start modes for a coroutine block. dispatch chooses how the block is begun from the mode it is
 * called on. isLazy reports whether the mode is LAZY, the only mode that dispatch leaves
 * unstarted.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    UNDISPATCHED;

    /**
     * Checks block and completion for null first, then hands the receiver r and the continuation
     * to the starter for this mode.
     */
    public final <R, T> void dispatch(@NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R r, @NotNull Continuation<? super T> continuation) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        Intrinsics.checkParameterIsNotNull(continuation, "completion");
        switch (this) {
            case DEFAULT:
                CancellableStart.start(block, r, continuation);
                return;
            case UNDISPATCHED:
                UndispatchedStart.start(block, r, continuation);
                return;
            case LAZY:
                // nothing is started here
                return;
            // None of the three constants reaches this branch; it throws if one ever does.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean isLazy() {
        return this == LAZY;
    }
}
