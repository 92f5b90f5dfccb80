/*
 * Handles the outcome of one reconnect attempt for the manager reached through owner.parent.
 */
package unnamed;

public class ReconnectCallback implements ChatController.OwnerListener {

    public final ReconnectAttempt owner;

    public ReconnectCallback(ReconnectAttempt owner) {
        this.owner = owner;
    }


    @Override
    public void onReconnectResult(Exception e) {
        // On failure the reconnecting flag is cleared before retryReconnect, then listeners get
        // reconnect_error with the exception as the sole argument. A null exception counts as
        // success.
        if (e != null) {
            ChatController.getLogger().fine("reconnect attempt error");
            ChatController.setReconnecting(owner.parent.manager, false);
            ChatController.retryReconnect(owner.parent.manager);
            ChatController.emitAll(owner.parent.manager, "reconnect_error", new Object[]{e});
        } else {
            ChatController.getLogger().fine("reconnect success");
            ChatController.onReconnected(owner.parent.manager);
        }
    }

}
