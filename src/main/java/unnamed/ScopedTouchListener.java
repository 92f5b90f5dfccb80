/*
 * Touch listener that handles each touch in a coroutine. It launches a new TouchEventCoroutine in
 * GlobalScope with the given context, passing this listener, the view and the event. It returns
 * the fixed consumesTouch answer without waiting for the coroutine.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;

public final class ScopedTouchListener implements View.OnTouchListener {
  public final CoroutineContext scope;
  public final QuadFunction dispatcher;
  public final boolean consumesTouch;

  public ScopedTouchListener(CoroutineContext scope, QuadFunction function, boolean consumesTouch) {
    this.scope = scope;
    this.dispatcher = function;
    this.consumesTouch = consumesTouch;
  }

  @Override public final boolean onTouch(View view, MotionEvent event) {
    // mask 2 leaves the start mode at its default
    BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new TouchEventCoroutine(this, view, event, null));

    // This alone decides whether the event counts as consumed, whatever the coroutine does later.
    return consumesTouch;
  }
}
