/*
 * Final unchecked exception whose optional detail message is passed to RuntimeException.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {

    public static final long serialVersionUID = 8517344746016032542L;
    public AppRuntimeException() {}

    public AppRuntimeException(String message) {
        super(message);
    }
}
