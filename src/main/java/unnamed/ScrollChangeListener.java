/*
 * Bridges View.OnScrollChangeListener into a coroutine. Each scroll change launches
 * ScrollChangeHandlerCall in GlobalScope on the stored context, passing this listener and the new
 * and old scroll offsets.
 */
package unnamed;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final CoroutineContext scope;
    public final ScrollChangeHandler handler;

    @Override
    public final void onScrollChange(View ignore, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Every scroll event starts its own coroutine without waiting for it.
        // View.OnScrollChangeListener requires API level 23.
        BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new ScrollChangeHandlerCall(this, ignore, scrollX, scrollY, oldScrollX, oldScrollY, null));
    }

    public ScrollChangeListener(CoroutineContext scope, ScrollChangeHandler handler) {
        this.scope = scope;
        this.handler = handler;
    }
}
