/*
 * Adapts a two-argument predicate into a one-argument function over OXa: each OXa is split into
 * its c() and d() values, the predicate runs on them, and the Boolean result is unboxed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryPredicate extends Lambda implements Function1 {
    public final Function2 predicate;

    public final boolean matches(@NotNull OXa it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A null result from the predicate throws NullPointerException when it is unboxed.
        return ((Boolean) this.predicate.invoke(it.c(), it.d())).booleanValue();
    }

    @Override
    public Object invoke(Object o) {
        return this.matches((OXa) o);
    }

    public EntryPredicate(Function2 predicate) {
        super(1);
        this.predicate = predicate;
    }
}
