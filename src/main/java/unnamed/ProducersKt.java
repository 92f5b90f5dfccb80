/*
 * Static entry points that build a producer from a coroutine context, a capacity and a block. The
 * two WithDefaults methods apply a default capacity before delegating, produceLegacy forwards to
 * produce2, and produce2 builds the channel and producer and starts the block. The two empty
 * methods carry only deprecation annotations pointing to new names.
 */
package unnamed;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ProducersKt {
    @kotlin.Deprecated(message = "Renamed to `produce`", replaceWith = @ReplaceWith(expression = "produce(context, capacity, block)", imports = {}))
    @NotNull
    public static Qib produceLegacyWithDefaults(CoroutineContext context, int capacity, Function2 block, int mask, Object unused) {
        // Bit 2 of mask means the caller left out capacity, so 0 is used: mask 2 with capacity 5
        // gives 0, mask 0 gives 5. The last parameter is not read.
        return produceLegacy(context, (mask & 2) != 0 ? 0 : capacity, block);
    }

    @NotNull
    public static Qib produce2WithDefaults(CoroutineContext context, int capacity, Function2 block, int mask, Object unused) {
        return produce2(context, (mask & 2) != 0 ? 0 : capacity, block);
    }

    @kotlin.Deprecated(message = "Renamed to `produce`", replaceWith = @ReplaceWith(expression = "produce(context, capacity, block)", imports = {}))
    @NotNull
    public static final <E> Qib<E> produceLegacy(@NotNull CoroutineContext context, int capacity,
            @NotNull Function2<? super Rib<? super E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return produce2(context, capacity, block);
    }

    @NotNull
    public static final <E> Qib<E> produce2(@NotNull CoroutineContext context, int capacity,
            @NotNull Function2<? super Rib<? super E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The channel is made from the capacity and paired with a context derived from the
        // caller's by _gb.a.
        Bib channel = Bib.g.a(capacity);
        Pib producer = new Pib<>(_gb.a(context), channel);
        // Must run before the block starts, passing the context's Ehb.c_3 element to the producer.
        producer.b(context.a(Ehb.c_3));
        // The producer is passed twice, both as the block's receiver and as its second argument,
        // then returned to the caller.
        PZa.b(block, producer, producer);
        return producer;
    }

    @kotlin.Deprecated(message = "Renamed to `ProducerScope`", replaceWith = @ReplaceWith(expression = "ProducerScope", imports = {}))
    public static void legacyProducerScope() {
    }

    @kotlin.Deprecated(message = "Renamed to `ProducerJob`", replaceWith = @ReplaceWith(expression = "ProducerJob", imports = {}))
    public static void legacyProducerJob() {
    }

}
