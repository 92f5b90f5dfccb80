/*
 * Remembers an emitter, an event key and a listener so that destroy later hands exactly that pair
 * to the emitter's a method.
 */
package unnamed;

public final class ListenerUnregister implements ListenerRegistry2.Registration {
    public final Emitter manager;
    public final String key;
    public final Emitter.Listener listener;

    public ListenerUnregister(Emitter emitter, String str, Emitter.Listener eventListener) {
        this.manager = emitter;
        this.key = str;
        this.listener = eventListener;
    }

    @Override
    public void destroy() {
        this.manager.a(this.key, this.listener);
    }
}
