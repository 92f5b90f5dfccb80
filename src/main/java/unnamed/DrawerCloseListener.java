/*
 * Each time the attached SlidingDrawer closes, launches the stored block in GlobalScope with the
 * stored context and default start; the returned Job is not kept.
 */
package unnamed;

import android.widget.SlidingDrawer;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class DrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {
    /**
     * Despite the field name, this is a CoroutineContext and is passed to launch as the context,
     * not as the scope.
     */
    public final CoroutineContext scope;
    public final Function2 block;

    public DrawerCloseListener(CoroutineContext scope, Function2 block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final void onDrawerClosed() {
        // Every drawer close calls BuildersKt.launch with the stored scope and block, plus 2 and null.
        BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, this.block);
    }
}
