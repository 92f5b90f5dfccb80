package unnamed;

public interface fFa {
    /**
     * Cancelling may throw any exception, which callers must handle.
     */
    void cancel() throws Exception;
}
