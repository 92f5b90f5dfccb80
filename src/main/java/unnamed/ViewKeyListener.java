/*
 * Key listener that launches KeyEventAction in GlobalScope, with the given context, for every key
 * event it receives. It does not filter by action, so a down event and an up event each launch one
 * coroutine.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;

public final class ViewKeyListener implements View.OnKeyListener {
    public final boolean consumesEvent;
    public final Player handler;
    public final CoroutineContext scope;

    public ViewKeyListener(CoroutineContext coroutineScope, Player player, boolean z) {
        this.scope = coroutineScope;
        this.handler = player;
        this.consumesEvent = z;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new KeyEventAction(this, view, i, keyEvent, null));
        // The answer is fixed at construction and returned at once, so it cannot depend on what
        // the coroutine does.
        return this.consumesEvent;
    }
}
