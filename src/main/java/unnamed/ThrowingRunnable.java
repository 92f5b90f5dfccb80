package unnamed;

/**
 * Like {@link Runnable}, but its action may throw a checked exception.
 */
public interface ThrowingRunnable {

    /**
     * Runs the action and optionally throws an Exception.
     * @throws Exception if any error occurs
     */
    void run() throws Exception;
}
