/*
 * A shared, stateless one-argument function that builds Anko's _ViewSwitcher for the Context it is
 * given, for callers that expect a Context-to-view factory.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko._ViewSwitcher;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewSwitcherFactory extends Lambda<_ViewSwitcher> implements Function1<Context, _ViewSwitcher> {
    public static final ViewSwitcherFactory INSTANCE = new ViewSwitcherFactory();

    public ViewSwitcherFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final _ViewSwitcher invoke(@NotNull Context ctx) {
        // A null Context is rejected here with an exception that names ctx.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new _ViewSwitcher(ctx);
    }
}
