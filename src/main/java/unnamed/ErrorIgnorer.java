package unnamed;

/**
 * Discards every Throwable; it holds no state, so the single INSTANCE is shared.
 */
public final class ErrorIgnorer<T> implements gFa<Throwable> {
  public static final ErrorIgnorer INSTANCE;
 @Override
 public final void accept(Throwable it) {
  }

  static {
   ErrorIgnorer instance = new ErrorIgnorer();
   INSTANCE = instance;
}
}
