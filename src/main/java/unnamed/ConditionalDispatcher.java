/*
 * Returns 0 for items whose q() is false; otherwise it tells the listener true, the item and null,
 * and returns 2.
 */
package unnamed;

public class ConditionalDispatcher extends Akb.c<rkb> {
    public final Qjb.a listener;

    public ConditionalDispatcher(Qjb.a listener) {
        super();
        this.listener = listener;
    }

    @Override
    public int a(rkb itemBase) {
        if (!itemBase.q()) {
            return 0;
        }
        this.listener.a(true, itemBase, null);
        return 2;
    }
}
