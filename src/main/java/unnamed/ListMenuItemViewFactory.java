/*
 * Kotlin function object, shared through INSTANCE, that builds an Anko _ListMenuItemView for a
 * given Context with null attributes.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko.appcompat.v7._ListMenuItemView;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListMenuItemViewFactory extends Lambda<_ListMenuItemView> implements Function1<Context, _ListMenuItemView> {
    public static final ListMenuItemViewFactory INSTANCE = new ListMenuItemViewFactory();

    public ListMenuItemViewFactory() {
        // The 1 passed to Lambda is the function's arity, matching Function1.
        super(1);
    }

    @Override
    @NotNull
    public final _ListMenuItemView invoke(@NotNull Context ctx) {
        // Throws at once if ctx is null, keeping the @NotNull contract.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new _ListMenuItemView(ctx, null);
    }
}
