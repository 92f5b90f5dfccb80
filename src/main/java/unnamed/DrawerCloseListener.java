package unnamed;

import android.widget.SlidingDrawer;

public final class DrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {
    public final NZa scope;
    public final Oab block;

    public DrawerCloseListener(NZa scope, Oab block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final void onDrawerClosed() {
        // Every drawer close calls Tgb.a with the stored scope and block, plus 2 and null.
        Tgb.a(this.scope, null, this.block, 2, null);
    }
}
