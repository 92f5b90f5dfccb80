/*
 * Base class for an event socket client: subclasses supply one callback per connection event,
 * while this class holds the socket, wires listeners, connects on a background thread, emits and
 * tears down. The static accessors take the client as an argument so that listener and task
 * classes can read and change its socket, tag and reconnect counter. The socket must be set, for
 * example through setSocket, before listeners are registered or added; release clears it again.
 */
package unnamed;

public abstract class SocketClient2 {
    public Socket socket;
    public final String tag = SocketClient2.class.getSimpleName();
    /**
     * Starts at 0 and is changed through incrementReconnectCount and setReconnectCount.
     */
    public int reconnectCount = 0;
    public final int maxReconnectCount = 5;

    public static Socket getSocket(SocketClient2 client) {
        return client.socket;
    }

    public static void initSocketListeners(SocketClient2 client) {
        client.registerSocketListeners();
    }

    public static int getReconnectCount(SocketClient2 client) {
        return client.reconnectCount;
    }

    // returns the count before incrementing
    public static int incrementReconnectCount(SocketClient2 client) {
        return client.reconnectCount++;
    }

    public static String getTag(SocketClient2 client) {
        return client.tag;
    }

    public static Socket setSocket(SocketClient2 client, Socket socket) {
        client.socket = socket;
        // Returning the assigned socket lets callers assign and use it in one expression.
        return socket;
    }

    public static int setReconnectCount(SocketClient2 client, int reconnectCount) {
        client.reconnectCount = reconnectCount;
        return reconnectCount;
    }

    public abstract void onConnect();

    public abstract void onConnectError();

    public abstract void onConnectTimeout();

    public abstract void onConnecting();

    public abstract void onDisconnect();

    public abstract void onError();

    public abstract void onReconnect();

    public abstract void onReconnectAttempt();

    public abstract void onReconnectError();

    public abstract void onReconnectFailed();

    public abstract void onReconnecting();

    public abstract void onSocketReady();

    private void registerSocketListeners() {
        // The connect event is registered with b and every other event with c; each listener is
        // constructed with this client.
        this.socket.b("connect", new ConnectEventListener(this));
        this.socket.c("connecting", new ConnectingListener(this));
        this.socket.c("disconnect", new DisconnectListener(this));
        this.socket.c("connect_timeout", new ConnectTimeoutListener(this));
        this.socket.c("connect_error", new ConnectErrorListener(this));
        this.socket.c("reconnecting", new ConnectionReconnectListener(this));
        this.socket.c("reconnect", new ReconnectListener(this));
        this.socket.c("reconnect_error", new ReconnectErrorListener(this));
        this.socket.c("reconnect_failed", new ReconnectListener4(this));
        this.socket.c("reconnect_attempt", new ReconnectAttemptListener(this));
        this.socket.c("error", new SocketErrorListener(this));
    }

    public void addListener(String event, Emitter.Listener listener) {
        this.socket.c(event, listener);
    }

    public void connect(String uri) {
        if (uri != null) {
            // A null or empty uri is ignored; otherwise each call starts a new thread running
            // ConnectTask.
            if (uri.length() != 0) {
                new Thread(new ConnectTask(this, uri)).start();
            }
        }
    }

    public void emit(String event, Object... args) {
        Socket current = this.socket;
        // When there is no socket or e() returns false, the event is dropped and only a log line
        // is written.
        if (current != null && current.e()) {
            this.socket.a(event, args);
        } else {
            LogUtil.log(this.tag, "pusher offline please wait...");
        }
    }

    public void release() {
        Socket current = this.socket;
        if (current != null) {
            current.f();
        }
        // The same object is reached a second time through its Emitter type, so f() runs before
        // a(), and the field is cleared last.
        Emitter emitter = this.socket;
        if (emitter != null) {
            emitter.a();
        }
        this.socket = null;
        LogUtil.log(this.tag, "release");
    }
}
