package unnamed;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final QuadFunction callback;
    public final CoroutineScope scope;

    public FocusChangeHandler(CoroutineScope scope, QuadFunction callback) {
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Every focus change launches a new coroutine in scope, so the callback runs after this
        // method returns.
        BuildersKt.launch$default(this.scope, null, new FocusCoroutine(this, view, hasFocus, null), 2, null);
    }
}
