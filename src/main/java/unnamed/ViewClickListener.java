/*
 * Turns each click into a coroutine launched in GlobalScope on the stored context, passing the
 * clicked view to a ClickBlock that can reach handler through this listener. The job is not tied
 * to the view's lifecycle.
 */
package unnamed;

import android.view.View;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function3;

public final class ViewClickListener implements View.OnClickListener {
  public final CoroutineContext scope;
  public final Function3 handler;

  public ViewClickListener(CoroutineContext scope, Function3 handler) {
    this.scope = scope;
    this.handler = handler;
  }

  @Override
  public final void onClick(View it) {
    BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new ClickBlock(this, it, null));
  }
}
