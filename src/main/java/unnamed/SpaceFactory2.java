/*
 * A shared, stateless one-argument function that creates a support-library Space view for the
 * Context it is given.
 */
package unnamed;

import android.content.Context;
import android.support.v4.widget.Space;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpaceFactory2 extends Lambda<Space> implements Function1<Context, Space> {
    public static final SpaceFactory2 INSTANCE = new SpaceFactory2();

    public SpaceFactory2() {
        super(1);
    }

    @Override
    @NotNull
    public final Space invoke(@NotNull Context ctx) {
        // A null Context throws here, naming ctx, before any view is created.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new Space(ctx);
    }
}
