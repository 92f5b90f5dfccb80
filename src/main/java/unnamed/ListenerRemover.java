/*
 * Disposable for one listener binding: destroy() removes the stored listener from the stored
 * Emitter3 under the stored key, which undoes that registration.
 */
package unnamed;

public final class ListenerRemover implements EventBinding.Disposable {
    public final Emitter3 target;
    public final String key;
    public final Emitter3.EventListener listener;

    public ListenerRemover(Emitter3 target, String key, Emitter3.EventListener listener) {
        this.target = target;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void destroy() {
        this.target.removeListener(this.key, this.listener);
    }
}
