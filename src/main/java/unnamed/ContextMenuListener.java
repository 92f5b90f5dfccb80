package unnamed;

import android.view.ContextMenu;
import android.view.View;

public final class ContextMenuListener implements View.OnCreateContextMenuListener {
    public final CoroutineScope scope;
    public final Player handler;

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Builds no menu entries here. It launches a coroutine in scope that passes the menu, view
        // and info to ContextMenuHandlerCall.
        BuildersKt.launch$default(scope, null, new ContextMenuHandlerCall(this, menu, v, menuInfo, null), 2, null);
    }

    public ContextMenuListener(CoroutineScope scope, Player handler) {
        this.scope = scope;
        this.handler = handler;
    }
}
