/*
 * Reacts to a connect_error event by logging it, calling Ts.l, setting the manager to CLOSED and
 * re-emitting the event with its first argument. It then hands a kt error to the socket's a field
 * when that field is set, or else calls Ts.m.
 */
package unnamed;

public class ConnectErrorListener implements mt.a {
    public final Ks socket;
    public final Ts manager;

    public ConnectErrorListener(Ks socket, Ts manager) {
        this.socket = socket;
        this.manager = manager;
    }

    @Override
    public void call(Object... args) {
        // With no arguments, data is null, so the kt below gets a null cause.
        Object data = args.length > 0 ? args[0] : null;
        Ts.b().fine("connect_error");
        Ts.l(this.manager);
        this.manager.s = Ts.d.CLOSED;
        Ts.a(this.manager, "connect_error", new Object[]{data});
        if (this.socket.a != null) {
            Exception e = data instanceof Exception ? (Exception) data : null;
            kt err = new kt("Connection error", e);
            this.socket.a.a(err);
        } else {
            Ts.m(this.manager);
        }
    }
}
