/*
 * A checked exception with the four standard Exception constructors. It adds two public mutable
 * fields, detail and extra, which no constructor sets.
 */
package unnamed;

public class DataException extends Exception {
    public String detail;
    public Object extra;

    public DataException() {
    }

    public DataException(String detailMessage) {
        super(detailMessage);
    }

    public DataException(Throwable throwable) {
        super(throwable);
    }

    public DataException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
