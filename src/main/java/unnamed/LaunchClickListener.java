package unnamed;

import android.view.View;

public final class LaunchClickListener implements View.OnClickListener {
    public final CoroutineContext scope;
    public final Callback2 block;

    public LaunchClickListener(CoroutineContext scope, Callback2 block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final void onClick(View v) {
        // Each click launches a separate coroutine in scope. The clicked view is handed to
        // LaunchBlock.
        BuildersKt.launch$default(scope, null, new LaunchBlock(this, v, null), 2, null);
    }
}
