/*
 * A checked exception that keeps a wrapped throwable in its own cause field, returned by getCause,
 * and copies that throwable's message.
 */
package unnamed;

public class WrappedException extends Exception {
    public Throwable cause;

    public WrappedException(String msg) {
        // This constructor leaves cause null, so getCause returns null.
        super(msg);
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public WrappedException(Throwable cause) {
        super(cause.getMessage());
        this.cause = cause;
    }
}
