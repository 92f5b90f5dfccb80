/*
 * When called, runs Ts's static k on the stored closer, then passes null to the a method of
 * socket.a if that field is set.
 */
package unnamed;

public class SocketCloseRunner implements mt.a {
    public final Ks socket;
    public final Ts closer;

    public SocketCloseRunner(Ks socket, Ts closer) {
        this.socket = socket;
        this.closer = closer;
    }

    @Override
    public void call(Object... args) {
        Ts.k(closer);
        Ts.b callback = socket.a;
        if (callback != null) {
            callback.a(null);
        }
    }
}
