/*
 * Shared RxJava error consumer that swallows every throwable it receives.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorIgnorer<T> implements Consumer<Throwable> {
  public static final ErrorIgnorer INSTANCE;
 @Override
 public final void accept(Throwable it) {
  }

  static {
   ErrorIgnorer instance = new ErrorIgnorer();
   INSTANCE = instance;
}
}
