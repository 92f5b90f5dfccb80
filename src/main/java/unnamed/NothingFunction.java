/*
 * Single-argument Kotlin Lambda whose invoke routes to invokeTyped. invokeTyped records a reified
 * operation marker and then executes throw null, so every call ends in a NullPointerException
 * instead of returning a result.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NothingFunction extends Lambda implements Function1 {
    public static final NothingFunction INSTANCE = new NothingFunction();

    public NothingFunction() {
        super(1);
    }

    public final boolean invokeTyped(@Nullable Object value) {
        Intrinsics.reifiedOperationMarker(3, "R");
        throw null;
    }

    @Override
    public Object invoke(Object value) {
        return this.invokeTyped(value);
    }
}
