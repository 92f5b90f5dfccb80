/*
 * Handles each packet for the second held object, returning false to stop once a packet's i field
 * equals "close" and true for every other packet.
 */
package unnamed;

public class CloseCheckListener implements Iu.a {
    public final fu first;
    public final fu second;

    public CloseCheckListener(fu first, fu second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean a(Fu packet, int offset, int length) {
        // An OPENING state is passed to fu.c before the packet is looked at, so this also happens
        // for a close packet.
        if (fu.b(second)== Xt.b.OPENING) fu.c(second);
        if ("close".equals(packet.i)) {
            fu.d(second);
            return false;
        } else {
            fu.a(second, packet);
        }
        return true;
    }
}
