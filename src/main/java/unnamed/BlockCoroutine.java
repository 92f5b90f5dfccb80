/*
 * A coroutine that holds a suspending block taking a CoroutineScope and runs it only once started:
 * onStart hands the block to CancellableStarter.startCancellable, with this coroutine as both the
 * receiver and the completion.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.AbstractCoroutine;

public final class BlockCoroutine extends AbstractCoroutine {
    public BlockCoroutine(@NotNull CoroutineContext parentContext, @NotNull Folder<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The false argument is the base class's active flag, so the coroutine is created inactive
        // and the block waits for start.
        super(parentContext, false);
        Intrinsics.checkParameterIsNotNull(parentContext, "parentContext");
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.block = (Folder) block;
    }

    @Override
    public void onStart() {
        CancellableStarter.startCancellable(this.block, this, this);
    }

    public final Folder<CoroutineScope, Continuation<? super Unit>, Object> block;
}
