package unnamed;

import android.widget.SlidingDrawer;

public final class DrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {
    public final NZa scope;
    public final Oab block;

    @Override
    public final void onDrawerOpened() {
        // Every time the drawer opens, scope and block are passed to Tgb.a again.
        Tgb.a(this.scope, null, this.block, 2, null);
    }

    public DrawerOpenListener(NZa scope, Oab block) {
        this.scope = scope;
        this.block = block;
    }
}
