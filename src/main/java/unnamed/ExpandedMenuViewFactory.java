/*
 * Stateless singleton Kotlin lambda that builds a fresh support-library ExpandedMenuView for each
 * Context it receives, for use as a Function1 view factory.
 */
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.ExpandedMenuView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpandedMenuViewFactory extends Lambda<ExpandedMenuView> implements Function1<Context, ExpandedMenuView> {
    public static final ExpandedMenuViewFactory INSTANCE = new ExpandedMenuViewFactory();

    @Override
    @NotNull
    public final ExpandedMenuView invoke(@NotNull Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // The AttributeSet is null, so no XML attributes apply and the view is styled only by the
        // Context's theme defaults.
        return new ExpandedMenuView(ctx, null);
    }


    public ExpandedMenuViewFactory() {
        super(1);
    }
}
