/*
 * Reacts to system-window inset changes by launching a coroutine in GlobalScope on the stored
 * context for each Rect received.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.FitWindowsViewGroup;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function3;

public final class FitWindowsListener implements FitWindowsViewGroup.OnFitSystemWindowsListener {
    public final CoroutineContext scope;
    public final Function3 callback;

    @Override
    public final void onFitSystemWindows(Rect it) {
        // The new FitWindowsAction receives this listener, so it can reach both the stored context
        // and the callback, along with the inset rectangle.
        BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new FitWindowsAction(this, it, null));
    }

    public FitWindowsListener(CoroutineContext coroutineScope, Function3 function2) {
        this.scope = coroutineScope;
        this.callback = function2;
    }
}
