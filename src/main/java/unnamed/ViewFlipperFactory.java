/*
 * Kotlin one-argument function that builds a new ViewFlipper for each context it gets; INSTANCE is
 * one shared copy, and it holds no state.
 */
package unnamed;

import android.content.Context;
import android.widget.ViewFlipper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewFlipperFactory extends Lambda<ViewFlipper> implements Function1<Context, ViewFlipper>{
    @Override
    @NotNull
    public final ViewFlipper invoke(@NotNull Context ctx) {
        // Throws if ctx is null, before any view is built.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new ViewFlipper (ctx);
    }

    public static final ViewFlipperFactory INSTANCE = new ViewFlipperFactory();

    public ViewFlipperFactory() {
        // Arity 1 matches Function1.
        super(1);
    }
}
