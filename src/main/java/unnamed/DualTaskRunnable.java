/*
 * Holds two mi values. run wraps this runnable in a new ji and passes that to Hj.b.
 */
package unnamed;

public class DualTaskRunnable implements Runnable {
    public DualTaskRunnable(mi first, mi second) {

        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        Hj.b(new ji(this));

    }

    public final mi first;
    public final mi second;
}
