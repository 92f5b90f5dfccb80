/*
 * When run, passes the stored name to owner.handler.dispatch; handler is read at run time, not at
 * construction.
 */
package unnamed;

public class StringInvokeRunnable implements Runnable {
    public final Dispatcher owner;
    public final String name;

    public StringInvokeRunnable(Dispatcher owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void run() {
        owner.handler.dispatch(name);
    }
}
