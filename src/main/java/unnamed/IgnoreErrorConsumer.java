/*
 * Shared RxJava error consumer whose accept discards every Throwable it is given.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final  class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
  public static final IgnoreErrorConsumer INSTANCE =  new IgnoreErrorConsumer<>();

  @Override
  public final void accept(Throwable throwable) {
  }

}
