/*
 * Single-method contract for cancelling something; cancel may throw any checked Exception to its
 * caller.
 */
package unnamed;

public interface Cancellable {
    void cancel() throws Exception;
}
