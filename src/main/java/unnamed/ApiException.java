/*
 * Checked exception for API failures with the four usual Exception constructors; none of them sets
 * the public data and detail fields, which start as null.
 */
package unnamed;

public class ApiException extends Exception {
    public Object data;
    public String detail;

    public ApiException() {
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }
}
