/*
 * Bridges SlidingDrawer open events to coroutines by launching the stored block in GlobalScope
 * with the stored context and default start, so each coroutine is not bound to any view lifecycle.
 */
package unnamed;

import android.widget.SlidingDrawer;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class DrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {
    /**
     * Despite its name, this is a CoroutineContext that is added to GlobalScope's context, not a
     * scope.
     */
    public final CoroutineContext scope;
    /**
     * The same block object is reused for every launch.
     */
    public final Function2 block;

    @Override
    public final void onDrawerOpened() {
        // Every time the drawer opens, scope and block are passed to BuildersKt.launch again.
        BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, this.block);
    }

    public DrawerOpenListener(CoroutineContext scope, Function2 block) {
        this.scope = scope;
        this.block = block;
    }
}
