/*
 * Callback that logs a failed reconnect with the client's current reconnect count, then calls
 * client.k(); its arguments are ignored.
 */
package unnamed;

public class ReconnectListener4 implements Vh.a {
    public final ch client;

    public ReconnectListener4(ch client) {
        this.client = client;
    }

    @Override
    public void call(Object... objArr) {
        ak.a(ch.e(this.client), "onReconnect failed ---- mReconnectCount:" + ch.c(this.client));
        this.client.k();
    }
}
