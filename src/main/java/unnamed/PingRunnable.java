/*
 * Runnable that sends one ping on owner.second and arms a pong timer with the same timeout that it
 * logs.
 */
package unnamed;

public class PingRunnable implements Runnable {
    public final PairedTaskRunnable owner;

    public PingRunnable(PairedTaskRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Connector2.logger().fine(String.format("writing ping packet - expecting pong within %sms",
                Connector2.pingTimeout(owner.second)));
        // The ping is written before the timer starts, so the wait is measured from the send.
        Connector2.sendPing(owner.second);
        Connector2.startPongTimer(owner.second,
                Connector2.pingTimeout(owner.second));
    }
}
