/*
 * Adapts a zero-argument function into a one-argument one: invoke rejects a null argument, then
 * ignores it and returns whatever the wrapped block returns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LambdaAdapter extends Lambda implements Function1 {
    public final Function0 block;

    @Override
    @Nullable
    public final Object invoke(@NotNull Object it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return this.block.invoke();
    }

    public LambdaAdapter(Function0 function0) {
        super(1);
        this.block = function0;
    }
}
