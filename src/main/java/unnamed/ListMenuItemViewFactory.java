package unnamed;

import android.content.Context;

import org.jetbrains.anko.appcompat.v7._ListMenuItemView;
import org.jetbrains.annotations.NotNull;

/**
 * One shared instance builds list menu item views for a given context.
 */
public final class ListMenuItemViewFactory extends Fbb<_ListMenuItemView> implements Kab<Context, _ListMenuItemView> {
    public static final ListMenuItemViewFactory INSTANCE = new ListMenuItemViewFactory();

    public ListMenuItemViewFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final _ListMenuItemView invoke(@NotNull Context ctx) {
        Ebb.f(ctx, "ctx");
        // No attribute set is passed, so the view starts with default styling.
        return new _ListMenuItemView(ctx, null);
    }
}
