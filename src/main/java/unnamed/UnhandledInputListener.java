/*
 * TvView listener for unhandled input. For each event, it launches a coroutine on GlobalScope in
 * the stored context to run InputEventSuspendAction with this listener and the event. It then
 * returns the consumeEvents flag right away.
 */
package unnamed;

import android.media.tv.TvView;
import android.view.InputEvent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class UnhandledInputListener implements TvView.OnUnhandledInputEventListener {
   public final CoroutineContext scope;
   public final Function3 callback;
   public final boolean consumeEvents;

   @Override
   public final boolean onUnhandledInputEvent(InputEvent event) {
      BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new InputEventSuspendAction(this, event, null));
      // The return value is fixed at construction and is given before the coroutine runs, so it
      // cannot depend on what the callback does with the event.
      return this.consumeEvents;
   }

   public UnhandledInputListener(CoroutineContext scope, Function3 callback, boolean consumeEvents) {
      super();
      this.scope = scope;
      this.callback = callback;
      this.consumeEvents = consumeEvents;
   }
}
