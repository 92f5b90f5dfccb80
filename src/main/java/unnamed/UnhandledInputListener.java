package unnamed;

import android.media.tv.TvView;
import android.view.InputEvent;

public final class UnhandledInputListener implements TvView.OnUnhandledInputEventListener {
   public final DispatchContext scope;
   public final Callback2 callback;
   public final boolean consumeEvents;

   @Override
   public final boolean onUnhandledInputEvent(InputEvent event) {
      // The event is handed to a job launched on scope. The return value depends only on
      // consumeEvents, not on that handling.
      CoroutineLauncher.launch(scope, null, new InputEventSuspendAction(this, event, null), 2, null);
      return this.consumeEvents;
   }

   public UnhandledInputListener(DispatchContext scope, Callback2 callback, boolean consumeEvents) {
      super();
      this.scope = scope;
      this.callback = callback;
      this.consumeEvents = consumeEvents;
   }
}
