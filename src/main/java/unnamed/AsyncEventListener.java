/*
 * Emitter listener holding two event nodes; each call posts a ResponseHeadersEmitter carrying this
 * listener and the raw arguments to EventBus2.
 */
package unnamed;

public class AsyncEventListener implements Emitter.Listener {
    public final EventNode first;
    public final EventNode second;

    public AsyncEventListener(EventNode first, EventNode second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void call(Object... args) {
        EventBus2.post(new ResponseHeadersEmitter(this, args));
    }
}
