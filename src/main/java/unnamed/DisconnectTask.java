/*
 * Disconnects an EventHandler client. If it is connected, it logs the client name and sends a
 * Packet built with 1. It always calls destroy, and it calls onClose only if the client still
 * reports connected afterwards.
 */
package unnamed;

public class DisconnectTask implements Runnable {
    public final EventHandler client;

    public DisconnectTask(EventHandler client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (EventHandler.isConnected(this.client)) {
            EventHandler.getLogger().fine(String.format("performing disconnect (%s)", new Object[]{EventHandler.getName(this.client)}));
            EventHandler.sendPacket(this.client, new Packet(1));
        }
        EventHandler.destroy(this.client);
        // The connection is checked again after destroy, so onClose with "io client disconnect"
        // runs only when the client still reports connected at that point.
        if (EventHandler.isConnected(this.client)) {
            EventHandler.onClose(this.client, "io client disconnect");
        }
    }
}
