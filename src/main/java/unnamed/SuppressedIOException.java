/*
 * Unchecked wrapper that carries an IOException and chains later ones onto it.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SuppressedIOException extends RuntimeException {

    /**
     * Looked up once by reflection; if the lookup fails it stays null, and chaining then drops the
     * suppressed link silently.
     */
    public static final Method addSuppressedMethod;

    public IOException ioCause;

    static {
        Method addSuppressed = null;
        try {
            addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
        } catch (Exception e) {
        }
        addSuppressedMethod = addSuppressed;
    }

    public SuppressedIOException(IOException cause) {
        super(cause);
        this.ioCause = cause;
    }

    /**
     * Makes newCause current, with the previous cause attached as suppressed. After A then B,
     * getIoCause returns B holding A, while getCause still returns A.
     */
    public void chainIoException(IOException newCause) {
        addSuppressed(newCause, ioCause);
        ioCause = newCause;
    }

    public IOException getIoCause() {
        return ioCause;
    }

    private void addSuppressed(IOException to, IOException from) {
        if (addSuppressedMethod != null) {
            try {
                addSuppressedMethod.invoke(to, from);
            } catch (InvocationTargetException | IllegalAccessException exception) {
            }
        }
    }

}
