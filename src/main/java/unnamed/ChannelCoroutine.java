/*
 * A channel-backed coroutine that is created inactive and runs its block lazily: each of offer,
 * send and selectSend calls start() before delegating, and the first such start triggers onStart,
 * which launches the block through CancellableStarter with this coroutine as receiver and
 * completion. The coroutine itself is the channel that getChannel returns, so whoever sends into
 * it also starts it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ChannelCoroutine<E> extends ChannelCoroutine2<E> {
    public ChannelCoroutine(@NotNull CoroutineContext parentContext, @NotNull ChannelKind<E> channel, @NotNull Folder<? super PagedSource<E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Passing false creates the coroutine inactive; only start() or one of the send paths
        // below begins running the block.
        super(parentContext, channel, false);
        Intrinsics.checkParameterIsNotNull(parentContext, "parentContext");
        Intrinsics.checkParameterIsNotNull(channel, "channel");
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.block = (Folder) block;
    }

    @Override
    @NotNull
    public ChannelKind<E> getChannel() {
        return this;
    }

    @Override
    public void onStart() {
        // The block receives this coroutine as its receiver, so it works against the same channel
        // that callers send into.
        CancellableStarter.startCancellable(this.block, this, this);
    }

    @Override
    public boolean offer(E element) {
        // start() takes effect only on the first call; later calls find the coroutine already
        // started, so every send can call it unconditionally.
        this.start();
        return super.offer(element);
    }

    @Override
    @Nullable
    public Object send(E e, @NotNull Continuation<? super Unit> continuation) {
        Intrinsics.checkParameterIsNotNull(continuation, "$continuation");
        this.start();
        return super.send(e, continuation);
    }

    @Override
    public <R> void selectSend(@NotNull SelectBuilder<? super R> select, E element, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
        Intrinsics.checkParameterIsNotNull(select, "select");
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.start();
        super.selectSend(select, element, block);
    }

    public final Folder<PagedSource<E>, Continuation<? super Unit>, Object> block;
}
