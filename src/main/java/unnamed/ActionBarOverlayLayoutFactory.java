/*
 * Shared single-argument function that builds a fresh _ActionBarOverlayLayout for each Context it
 * receives; INSTANCE is the one object callers need, as it holds no state.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko.appcompat.v7._ActionBarOverlayLayout;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionBarOverlayLayoutFactory extends Lambda<_ActionBarOverlayLayout> implements Function1<Context, _ActionBarOverlayLayout> {
    public static final ActionBarOverlayLayoutFactory INSTANCE = new ActionBarOverlayLayoutFactory();

    public ActionBarOverlayLayoutFactory() {
        // The 1 passed up is the function's arity, matching its one Context parameter.
        super(1);
    }

    @Override
    @NotNull
    public final _ActionBarOverlayLayout invoke(@NotNull Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new _ActionBarOverlayLayout(ctx);
    }
}
