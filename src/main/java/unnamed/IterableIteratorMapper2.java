/*
 * One-argument Kotlin function that maps a Sequence to its iterator; the shared INSTANCE serves as
 * the mapping lambda.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IterableIteratorMapper2 extends Lambda implements Function1 {
    public static final IterableIteratorMapper2 INSTANCE = new IterableIteratorMapper2();

    public IterableIteratorMapper2() {
        super(1);
    }

    @NotNull
    public final Iterator invoke(@NotNull Sequence ts) {
        Intrinsics.checkParameterIsNotNull(ts, "it");
        return ts.iterator();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Sequence) o);
    }
}
