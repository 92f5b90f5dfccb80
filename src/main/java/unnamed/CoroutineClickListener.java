/*
 * Turns each click into a coroutine launched in GlobalScope, using the stored context and the
 * default start mode. The coroutine runs a ClickCoroutineBlock built from this listener and the
 * clicked view.
 */
package unnamed;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class CoroutineClickListener implements View.OnClickListener {
    public final Function3 block;
    public final CoroutineContext scope;

    @Override
    public final void onClick(View it) {
        // A GlobalScope coroutine is not bound to any lifecycle, so it can keep running after the
        // clicked view or its screen is gone.
        BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new ClickCoroutineBlock(this, it, null));
    }

    public CoroutineClickListener(CoroutineContext scope2, Function3 block2) {
        this.scope = scope2;
        this.block = block2;
    }
}
