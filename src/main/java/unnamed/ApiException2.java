/*
 * Checked exception offering the four usual Exception constructors: none, message, cause, or
 * message with cause.
 */
package unnamed;

public class ApiException2 extends Exception {
    public static final long serialVersionUID = 10441759254L;

    public ApiException2() {
        super();
    }

    public ApiException2(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException2(final String message) {
        super(message);
    }

    public ApiException2(final Throwable cause) {
        super(cause);
    }
}
