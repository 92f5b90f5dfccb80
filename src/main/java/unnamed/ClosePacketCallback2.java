/*
 * Callback that logs and then writes one packet of type "close" through the transport, wrapping a
 * Kj failure in RuntimeException because call cannot throw checked exceptions.
 */
package unnamed;

public class ClosePacketCallback2 implements Vh.a {
    public final vi owner;
    public final vi transport;

    public ClosePacketCallback2(vi owner, vi transport) {
        this.owner = owner;
        this.transport = transport;
    }

    @Override
    public void call(Object... args) {
        vi.h().fine("writing close packet");
        try {
            this.transport.b(new nj[]{new nj("close")});
        } catch (Kj e) {
            throw new RuntimeException(e);
        }
    }
}
