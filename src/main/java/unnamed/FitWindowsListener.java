package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.FitWindowsViewGroup;

public final class FitWindowsListener implements FitWindowsViewGroup.OnFitSystemWindowsListener {
    public final NZa scope;
    public final Callback2 callback;

    @Override
    public final void onFitSystemWindows(Rect it) {
        // Each inset change launches a FitWindowsAction with the rect on scope. The callback is
        // reached through this listener.
        Tgb.a(scope, null, new FitWindowsAction(this, it, null), 2, null);
    }

    public FitWindowsListener(NZa coroutineScope, Callback2 function2) {
        this.scope = coroutineScope;
        this.callback = function2;
    }
}
