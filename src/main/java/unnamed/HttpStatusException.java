/*
 * IOException that carries an HTTP status code. Each shorter constructor chains down to the
 * three-argument one, which stores the code and the optional cause.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    /**
     * Stored as the status code when only a message is supplied.
     */
    public static final int UNKNOWN_STATUS_CODE = -1;
    public static final long serialVersionUID = 1;
    public final int statusCode;

    public HttpStatusException(String message) {
        this(message, -1);
    }

    /**
     * Builds the message from the code; for example, 404 gives "Http request failed with status
     * code: 404".
     */
    public HttpStatusException(int statusCode) {
        this("Http request failed with status code: " + statusCode, statusCode);
    }

    public HttpStatusException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpStatusException(String message, int statusCode, @Nullable Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}
