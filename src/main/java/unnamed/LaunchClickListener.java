/*
 * Click listener that starts a coroutine in GlobalScope on every click, using the stored context
 * and the default start mode. The coroutine body is a LaunchBlock built from this listener and the
 * clicked view.
 */
package unnamed;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class LaunchClickListener implements View.OnClickListener {
    public final CoroutineContext scope;
    public final Function3 block;

    public LaunchClickListener(CoroutineContext scope, Function3 block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final void onClick(View v) {
        // GlobalScope ties the coroutine to no view or screen lifecycle.
        BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new LaunchBlock(this, v, null));
    }
}
