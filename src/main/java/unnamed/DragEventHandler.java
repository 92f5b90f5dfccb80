package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener {
    public final QuadFunction callback;
    public final boolean consumed;
    public final CoroutineScope scope;

    public DragEventHandler(CoroutineScope scope, QuadFunction callback, boolean consumed) {
        this.scope = scope;
        this.callback = callback;
        this.consumed = consumed;
    }

    /**
     * The return value is the fixed consumed flag, set before the coroutine runs, so the callback
     * cannot change it.
     */
    @Override
    public final boolean onDrag(View view, DragEvent event) {
        BuildersKt.launch$default(this.scope, null, new DragCoroutine(this, view, event, null), 2, null);
        return this.consumed;
    }
}
