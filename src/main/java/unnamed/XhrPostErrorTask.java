/*
 * Runnable that passes the owner's field a, the message "xhr post error" and the first argument to
 * Ii.a. The argument is passed only if it is an Exception; otherwise, including when args is
 * empty, null is passed.
 */
package unnamed;

public class XhrPostErrorTask implements Runnable {

    @Override
    public void run() {
        final Exception exception = this.args.length > 0 && this.args[0] instanceof Exception ? (Exception) this.args[0] : null;
        Ii.a(owner.a, "xhr post error", exception);
    }

    public final Object[] args;
    public final Ci owner;

    public XhrPostErrorTask(Ci owner, Object[] args) {
        this.owner = owner;
        this.args = args;
    }

}
