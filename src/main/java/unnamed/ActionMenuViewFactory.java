/*
 * Builds an anko _ActionMenuView for a given Context as a one-argument Kotlin function, and keeps
 * a single shared instance in a static field for reuse.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko._ActionMenuView;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionMenuViewFactory
extends Lambda<_ActionMenuView>
implements Function1<Context, _ActionMenuView> {
    public static final ActionMenuViewFactory instance = new ActionMenuViewFactory();

    @Override
    @NotNull
    public final _ActionMenuView invoke(@NotNull Context ctx) {
        return new _ActionMenuView(ctx);
    }

    public ActionMenuViewFactory() {
        // Passes 1 to Lambda as the function's arity, which matches the single Context parameter
        // of invoke.
        super(1);
    }
}
