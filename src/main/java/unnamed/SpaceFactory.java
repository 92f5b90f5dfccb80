/*
 * Singleton function that builds a new android.widget.Space for the given context on each call and
 * rejects a null context through Intrinsics. super(1) declares that it takes one argument.
 */
package unnamed;

import android.content.Context;
import android.widget.Space;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpaceFactory extends Lambda<Space> implements Function1<Context, Space> {
    public static final SpaceFactory INSTANCE = new SpaceFactory();

    public SpaceFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final Space invoke(@NotNull Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new Space(ctx);
    }
}
