/*
 * A focus-change listener that passes the view and its new focus state to a FocusCoroutine
 * launched in GlobalScope on the stored context. The coroutine receives this handler, which
 * carries the callback.
 */
package unnamed;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final QuadFunction callback;
    public final CoroutineContext scope;

    public FocusChangeHandler(CoroutineContext scope, QuadFunction callback) {
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The launch returns at once, so focus handling does not block.
        BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new FocusCoroutine(this, view, hasFocus, null));
    }
}
