/*
 * Checked exception offering the four usual Throwable constructor forms: none, message, message
 * with cause, or cause alone.
 */
package unnamed;

public class ProcessingException extends Exception {

    public ProcessingException() {
    }

    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
