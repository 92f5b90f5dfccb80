package unnamed;

/**
 * A Runnable that, when run, passes the adapter's a field and the stored reason to mi.a.
 */
public class DeferredCall implements Runnable {
    public final ii adapter;
    public final String reason;

    public DeferredCall(ii adapter, String reason) {
        this.adapter = adapter;
        this.reason = reason;
    }

    @Override
    public void run() {
        mi.a(this.adapter.a, this.reason);
    }
}
