/*
 * On a close event, runs ChatController.onClose for the target, then calls the source's owner
 * listener, if one is set, with a null result.
 */
package unnamed;

public class CloseEventListener implements Emitter.Listener {

    public final EventSource source;
    public final ChatController target;

    public CloseEventListener(EventSource source, ChatController target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void call(Object... args) {
        ChatController.onClose(this.target);
        ChatController.OwnerListener l = this.source.ownerListener;
        if (l != null) {
            l.onResult(null);
        }

    }
}
