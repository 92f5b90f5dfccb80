/*
 * Returns at once when rh.e(owner) is true. Otherwise it calls rh.f and rh.g(owner).d(), calls
 * rh.a only when g(owner).s equals Qh.d.OPEN, then calls owner.a with "connecting".
 */
package unnamed;

public class ConnectRunnable implements Runnable {
    public ConnectRunnable(rh owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (rh.e(this.owner)) {
            return;
        }
        rh.f(owner);
        rh.g(owner).d();
        if (Qh.d.OPEN == rh.g(owner).s) {
            rh.a(owner);
        }
        owner.a("connecting", new Object[0]);
    }
    public final rh owner;
}
