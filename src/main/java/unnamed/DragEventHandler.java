/*
 * A drag listener that hands the view and drag event to a DragCoroutine launched in GlobalScope on
 * the stored context. It then returns a fixed answer without waiting for that coroutine.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;

public final class DragEventHandler implements View.OnDragListener {
    public final QuadFunction callback;
    public final boolean consumed;
    public final CoroutineContext scope;

    public DragEventHandler(CoroutineContext scope, QuadFunction callback, boolean consumed) {
        this.scope = scope;
        this.callback = callback;
        this.consumed = consumed;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new DragCoroutine(this, view, event, null));
        // The result comes from the constructor flag, not from the callback, because the launched
        // coroutine may not have finished when onDrag returns.
        return this.consumed;
    }
}
