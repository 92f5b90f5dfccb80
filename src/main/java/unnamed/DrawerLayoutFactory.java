/*
 * Shared single-argument function that builds a new Anko _DrawerLayout for a given Context. It
 * fits wherever a Function1<Context, _DrawerLayout> factory is expected.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko.support.v4._DrawerLayout;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawerLayoutFactory extends Lambda<_DrawerLayout> implements Function1<Context, _DrawerLayout> {
    public static final DrawerLayoutFactory instance = new DrawerLayoutFactory();

    public DrawerLayoutFactory() {
        // 1 is the Kotlin lambda arity and matches invoke's single Context parameter.
        super(1);
    }

    @Override
    @NotNull
    public final _DrawerLayout invoke(@NotNull Context ctx) {
        // A null context throws here, before any layout is built.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new _DrawerLayout(ctx);
    }
}
