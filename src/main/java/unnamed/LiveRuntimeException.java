/*
 * Unchecked exception for the live module, with message, cause and message-plus-cause
 * constructors.
 */
package unnamed;

public class LiveRuntimeException extends RuntimeException {
  public static final long serialVersionUID = -2912559384646531479L;

  public LiveRuntimeException(String message) {
    super(message);
  }

  public LiveRuntimeException(Throwable cause) {
    super(cause);
  }

  public LiveRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }
}
