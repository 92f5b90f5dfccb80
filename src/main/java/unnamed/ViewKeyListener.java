package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class ViewKeyListener implements View.OnKeyListener {
    public final boolean consumesEvent;
    public final Player handler;
    public final CoroutineScope scope;

    public ViewKeyListener(CoroutineScope coroutineScope, Player player, boolean z) {
        this.scope = coroutineScope;
        this.handler = player;
        this.consumesEvent = z;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The key is handled later in a coroutine, so the return value cannot depend on it.
        // Whether the event is consumed is fixed at construction.
        CoroutineLauncher.launch(this.scope, null, new KeyEventAction(this, view, i, keyEvent, null), 2, null);
        return this.consumesEvent;
    }
}
