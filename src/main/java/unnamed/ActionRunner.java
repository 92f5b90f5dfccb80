/*
 * Adapts a Kotlin no-argument function to Runnable, invoking it on run and discarding its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Runnable {
   public final Function0 action;

   @Override
   public final void run() {
      this.action.invoke();
   }

   public ActionRunner(Function0 action) {
      this.action = action;
   }
}
