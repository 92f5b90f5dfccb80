/*
 * Bridges Android's context-menu callback into a coroutine. Each onCreateContextMenu launches
 * ContextMenuHandlerCall in GlobalScope on the stored CoroutineContext, passing this listener and
 * the menu, view and info.
 */
package unnamed;

import android.view.ContextMenu;
import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;

public final class ContextMenuListener implements View.OnCreateContextMenuListener {
    public final CoroutineContext scope;
    public final Player handler;

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The callback does not wait for the coroutine, and whether it runs before
        // onCreateContextMenu returns depends on the dispatcher in scope.
        BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new ContextMenuHandlerCall(this, menu, v, menuInfo, null));
    }

    public ContextMenuListener(CoroutineContext scope, Player handler) {
        this.scope = scope;
        this.handler = handler;
    }
}
