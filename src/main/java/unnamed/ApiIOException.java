/*
 * An IOException subtype whose four constructors hand message and cause straight to the matching
 * IOException constructors.
 */
package unnamed;

import java.io.IOException;

public class ApiIOException extends IOException {
    public ApiIOException() {
    }

    public ApiIOException(String message) {
        super(message);
    }

    public ApiIOException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiIOException(Throwable cause) {
        super(cause);
    }
}
