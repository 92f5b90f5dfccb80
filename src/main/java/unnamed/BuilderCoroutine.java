/*
 * Holds a block that takes a ghb receiver and a continuation, built under a parent context with
 * false as the superclass's second argument. When p runs, it gives the block to PZa.b with this
 * object as both other arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BuilderCoroutine<T> extends lhb<T> {
    public final Function2<ghb, Continuation<? super T>, Object> block;

    public BuilderCoroutine(@NotNull CoroutineContext parentContext, @NotNull Function2<? super ghb, ? super Continuation<? super T>, ? extends Object> block) {
        // The superclass constructor runs before the null checks, so a null context reaches it
        // before being rejected.
        super(parentContext, false);
        Intrinsics.checkParameterIsNotNull(parentContext, "parentContext");
        Intrinsics.checkParameterIsNotNull(block, "block");
        // The cast only widens the wildcard function type so it fits the field.
        this.block = (Function2<ghb, Continuation<? super T>, Object>) (Function2) block;
    }

    @Override
    public void p() {
        PZa.b(this.block, this, this);
    }
}
