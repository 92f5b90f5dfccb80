/*
 * Runnable that picks a transport name for the Tt socket and sets the socket's state to OPENING.
 * It then creates the transport through Tt.a, stores it back on the socket and calls g() on it.
 */
package unnamed;

public class WebSocketConnectTask implements Runnable {
    public final Tt socket;

    public WebSocketConnectTask(Tt socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        String str;
        // Prefer websocket when allowed, otherwise fall back to the first listed transport
        if (!Tt.f(this.socket) || !Tt.c() || !Tt.g(this.socket).contains("websocket")) {
            // With no transports listed, a Dt task is passed to Ru.b and no transport is opened or
            // stored.
            if (Tt.g(this.socket).size() == 0) {
                Ru.b(new Dt(this, this.socket));
                return;
            }
            str = (String) Tt.g(this.socket).get(0);
        } else {
            str = "websocket";
        }
        Tt.a(this.socket, Tt.b.OPENING);
        Xt transport = Tt.a(this.socket, str);
        Tt.a(this.socket, transport);
        transport.g();
    }
}
