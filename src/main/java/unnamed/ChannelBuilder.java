/*
 * Builds and starts a channel coroutine: build wraps the caller's context, creates a ChannelKind
 * sized by capacity, picks the coroutine class from the start mode, attaches it to the parent job
 * found in the context, then starts block with the coroutine as both receiver and completion.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelBuilder {
   // Applies the default capacity and start mode for the arguments flagged in mask.
   @NotNull
   public static ChannelHandle buildWithDefaults(CoroutineContext context, int capacity, ihb start, Folder block, int mask, Object unused) {
      // Mask bit 2 replaces capacity with 0 and mask bit 4 replaces start with ihb.DEFAULT, so
      // mask 6 applies both defaults.
      return build(context, (mask & 2) != 0 ? 0 : capacity, (mask & 4) != 0 ? ihb.DEFAULT : start, block);
   }

   @NotNull
   public static final <E> ChannelHandle<E> build(@NotNull CoroutineContext context, int capacity, @NotNull ihb start, @NotNull Folder<? super PagedSource<E>, ? super Continuation<? super Unit>, ? extends Object> block) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(start, "start");
      Intrinsics.checkParameterIsNotNull(block, "block");
      CoroutineContext newContext = ContextUtil.newContext(context);
      ChannelKind channel = ChannelKind.factory.create(capacity);
      // When start.b() is true, ChannelCoroutine keeps block itself; otherwise ChannelCoroutine2
      // is built with true.
      ChannelCoroutine2 coroutine = start.b() ? new ChannelCoroutine(newContext, channel, block) : new ChannelCoroutine2(newContext, channel, true);
      coroutine.attachParent(context.a(Ehb.c_3));
      start.a(block, coroutine, coroutine);
      return coroutine;
   }
}
