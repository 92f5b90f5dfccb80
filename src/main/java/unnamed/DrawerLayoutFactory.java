package unnamed;

import android.content.Context;

import org.jetbrains.anko.support.v4._DrawerLayout;
import org.jetbrains.annotations.NotNull;

public final class DrawerLayoutFactory extends Fbb<_DrawerLayout> implements Kab<Context, _DrawerLayout> {
    public static final DrawerLayoutFactory instance = new DrawerLayoutFactory();

    public DrawerLayoutFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final _DrawerLayout invoke(@NotNull Context ctx) {
        Ebb.f(ctx, "ctx");
        return new _DrawerLayout(ctx);
    }
}
