/*
 * Runs on connect timeout: it logs owner.a, destroys owner.b, calls owner.c.d(), emits an "error"
 * event carrying a timeout sh, then records connect_timeout.
 */
package unnamed;

public class ConnectTimeoutTask implements Runnable {
    public final Ah owner;

    public ConnectTimeoutTask(Ah owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Qh.b().fine(String.format("connect attempt timed out after %d", owner.a));
        owner.b.destroy();
        owner.c.d();
        owner.c.a("error", new sh("timeout"));

        Qh.a(owner.d, "connect_timeout", new Object[]{owner.a});
    }
}
