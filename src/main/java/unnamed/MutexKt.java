/*
 * Two suspend-style helpers that run an action against a ParentJob receiver. Each checks its three
 * arguments for null and builds a block object that captures the receiver, the action and the
 * caller's continuation. It starts that block at once by resuming it with Unit and no exception,
 * and returns whatever that first resume yields. The deprecated variant directs callers to
 * withLock.
 */
package unnamed;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.ParentJob;

public final class MutexKt {
    @kotlin.Deprecated(message = "Use `withLock`", replaceWith = @ReplaceWith(expression = "withLock(action)", imports = {}))
    @Nullable
    public static final <T> Object withLockLegacy(@NotNull ParentJob $receiver, @NotNull Function1<? super Continuation<? super T>, ? extends Object> action, @NotNull Continuation<? super T> continuation) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(continuation, "$continuation");
        // The class of the block object is the only difference between the two helpers.
        return new JobBlockLambda($receiver, action, continuation).doResume((Object) Unit.INSTANCE, (Throwable) null);
    }

    @Nullable
    public static final <T> Object withLock2(@NotNull ParentJob $receiver, @NotNull Function1<? super Continuation<? super T>, ? extends Object> action, @NotNull Continuation<? super T> continuation) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(continuation, "$continuation");
        return new LockedBlockLambda($receiver, action, continuation).doResume((Object) Unit.INSTANCE, (Throwable) null);
    }
}
