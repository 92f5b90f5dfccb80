/*
 * Runnable that sends a batch of packets over a transport, but only when the transport's state s
 * is gi.b.OPEN; otherwise it throws a RuntimeException with the message Transport not open, and a
 * Kj from sending is rethrown wrapped in a RuntimeException.
 */
package unnamed;

public class PacketSendTask2 implements Runnable {
    public final nj[] packets;
    public final gi transport;

    public PacketSendTask2(gi transport, nj[] njArr) {
        this.transport = transport;
        this.packets = njArr;
    }

    @Override
    public void run() {
        gi transport = this.transport;
        if (transport.s == gi.b.OPEN) {
            try {
                transport.b(this.packets);
            } catch (Kj e) {
                throw new RuntimeException(e);
            }
        } else {
            throw new RuntimeException("Transport not open");
        }
    }
}
