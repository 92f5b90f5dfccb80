/*
 * Starts opening a PlayerState only when its state is CLOSED or not set yet; the state is marked
 * OPENING before open() is called.
 */
package unnamed;

public class ConnectRunnable2 implements Runnable {

    public final PlayerState connection;

    public ConnectRunnable2(PlayerState connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        if (this.connection.state == PlayerState.State.CLOSED || this.connection.state == null) {
            this.connection.state = PlayerState.State.OPENING;
            this.connection.open();
        }

    }
}
