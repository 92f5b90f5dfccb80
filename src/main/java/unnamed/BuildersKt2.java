/*
 * Runs a select-builder lambda against a new SelectBuilderImpl built from the continuation
 * returned by d_a.a, and returns whatever that scope's c method yields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectBuilderImpl;

/**
 * Runs the builder on a select instance and returns its result.
 */
public final class BuildersKt2 {
    @Nullable
    public static final <R> Object build(@NotNull Function1<? super SelectBuilder<? super R>, Unit> builder, @NotNull Continuation<? super R> $continuation) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        Intrinsics.checkParameterIsNotNull($continuation, "$continuation");
        Continuation intercepted = d_a.a($continuation);
        SelectBuilderImpl scope = new SelectBuilderImpl<>(intercepted);
        // A throwable from the builder is not rethrown here; it goes to the scope's a method, so
        // the return value still comes from c.
        try {
            ((Function1) builder).invoke(scope);
        } catch (Throwable e) {
            scope.a(e);
        }
        return scope.c();
    }
}
