/*
 * Runnable that reads the owner's state field s and, when it is OPENING or OPEN, calls c() and
 * then e(). In any other state it does nothing.
 */
package unnamed;

public class OpenStatusChecker implements Runnable {
    public final gi owner;

    public OpenStatusChecker(gi connection) {
        this.owner = connection;
    }

    @Override
    public void run() {
        gi.b state = this.owner.s;
        if (state == gi.b.OPENING || state == gi.b.OPEN) {
            this.owner.c();
            this.owner.e();
        }

    }
}
