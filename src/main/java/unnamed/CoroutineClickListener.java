package unnamed;

import android.view.View;

public final class CoroutineClickListener implements View.OnClickListener {
    public final Callback2 block;
    public final CoroutineContext scope;

    @Override
    public final void onClick(View it) {
        // Each click launches a new coroutine in scope; earlier ones are neither awaited nor
        // cancelled.
        BuildersKt.launch$default(this.scope, null, new ClickCoroutineBlock(this, it, null), 2, null);
    }

    public CoroutineClickListener(CoroutineContext scope2, Callback2 block2) {
        this.scope = scope2;
        this.block = block2;
    }
}
