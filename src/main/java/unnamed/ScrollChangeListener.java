package unnamed;

import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final CoroutineScope scope;
    public final ScrollChangeHandler handler;

    @Override
    public final void onScrollChange(View ignore, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Every scroll event launches a new coroutine in scope with the current and previous
        // offsets.
        BuildersKt.launch$default(scope, null, new ScrollChangeHandlerCall(this, ignore, scrollX, scrollY, oldScrollX, oldScrollY, null), 2, null);
    }

    public ScrollChangeListener(CoroutineScope scope, ScrollChangeHandler handler) {
        this.scope = scope;
        this.handler = handler;
    }
}
