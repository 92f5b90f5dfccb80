/*
 * Adapts a no-argument Kotlin function to an RxJava Consumer: every accepted item is discarded and
 * the function is invoked instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import io.reactivex.functions.Consumer;

public final class ActionConsumer<T> implements Consumer<Object> {

   public final Function0 action;

   @Override
   public final void accept(Object it) {
      this.action.invoke();
   }

   public ActionConsumer(Function0 action) {
      this.action = action;
   }
}
