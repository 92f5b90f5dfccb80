/*
 * ErrorHandling.Listener that discards every reported throwable without logging or rethrowing.
 */
package unnamed;

public class ErrorIgnoringListener implements ErrorHandling.Listener {

    @Override
    public void onError(Throwable throwable) {
        // Do nothing.
    }
}
