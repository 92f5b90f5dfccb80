/*
 * Reacts to a connection event by running a stored callback when a different connection is already
 * recorded, and logs the pair at FINE level first.
 */
package unnamed;

import java.util.logging.Level;

public class AbortOtherCallListener implements Emitter.Listener {
    public final SocketManager2 manager;
    public final Connection[] calls;
    public final Emitter.Listener callback;

    public AbortOtherCallListener(SocketManager2 socketManager, Connection[] connectionArr, Emitter.Listener eventListener) {
        this.manager = socketManager;
        this.calls = connectionArr;
        this.callback = eventListener;
    }

    @Override
    public void call(Object... objArr) {
        // The first argument must be a Connection; no arguments or another type throws.
        Connection connection = (Connection) objArr[0];
        Connection[] connectionArr = this.calls;
        // Slot 0 is read on every call, so later writes to the shared array are seen; a null slot
        // or a same-named connection does nothing.
        if (connectionArr[0] != null && !connection.name.equals(connectionArr[0].name)) {
            if (SocketManager2.getLogger().isLoggable(Level.FINE)) {
                SocketManager2.getLogger().fine(String.format("'%s' works - aborting '%s'", new Object[]{connection.name, this.calls[0].name}));
            }
            this.callback.call(new Object[0]);
        }
    }
}
