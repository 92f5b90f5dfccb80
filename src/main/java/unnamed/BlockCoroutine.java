package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BlockCoroutine extends AbstractCoroutine {
    public BlockCoroutine(@NotNull CoroutineScope parentContext, @NotNull Folder<? super CoroutineScope2, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(parentContext, false);
        Intrinsics.checkParameterIsNotNull(parentContext, "parentContext");
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.block = (Folder) block;
    }

    @Override
    public void onStart() {
        // This coroutine is passed both as the block's receiver and as its completion
        // continuation.
        CancellableStarter.startCancellable(this.block, this, this);
    }

    public final Folder<CoroutineScope2, Continuation<? super Unit>, Object> block;
}
