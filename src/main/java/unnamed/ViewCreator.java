/*
 * A Kotlin lambda, shared through one static instance, that creates a new plain View for the given
 * Context on each call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewCreator extends Lambda<View> implements Function1<Context, View> {
    public static final ViewCreator instance = new ViewCreator();

    @Override
    @NotNull
    public final View invoke(@NotNull Context ctx) {
        // Fails fast on a null context before any view is built.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new View(ctx);
    }

    public ViewCreator() {
        // Arity 1, for the single Context argument.
        super(1);
    }
}
