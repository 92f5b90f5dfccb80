/*
 * Opens a connection only when it is closed or has no state yet, marking it OPENING before connect
 * so that another run does nothing.
 */
package unnamed;

public class ReconnectRunnable implements Runnable {
    public final Connection manager;

    public ReconnectRunnable(Connection manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if(this.manager.state == Connection.State.CLOSED || this.manager.state == null) {
            this.manager.state = Connection.State.OPENING;
            this.manager.connect();
        }
    }
}
