/*
 * Carries a thrown exception, a recoverable flag and a mutable execution-scope slot that is read
 * and written through the ExecutionScopeHolder interface.
 */
package unnamed;

public class ExceptionHolder implements ExecutionScopeHolder {
    public final Throwable exception;
    public final boolean recoverable;
    /**
     * Null until setExecutionScope is called; unlike the other fields, it is not final.
     */
    public Object executionScope;

    /**
     * The one-argument form marks the exception as not recoverable.
     */
    public ExceptionHolder(Throwable exception) {
        this.exception = exception;
        this.recoverable = false;
    }

    public ExceptionHolder(Throwable exception, boolean recoverable) {
        this.exception = exception;
        this.recoverable = recoverable;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isRecoverable() {
        return this.recoverable;
    }

    @Override
    public Object getExecutionScope() {
        return this.executionScope;
    }

    @Override
    public void setExecutionScope(Object executionScope) {
        this.executionScope = executionScope;
    }
}
