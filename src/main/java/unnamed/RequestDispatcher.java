/*
 * Sends a Request with a DigestUpdatable, optionally also with a RequestCallback.
 */
package unnamed;

public interface RequestDispatcher {
    void dispatch(Request<?> request, DigestUpdatable provider);

    void dispatchWithCallback(Request<?> request, DigestUpdatable provider, RequestCallback<?> callback);
}
