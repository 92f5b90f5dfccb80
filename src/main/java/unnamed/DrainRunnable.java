/*
 * Each run sets the flag i on owner.a to true before passing it "drain" with an empty argument
 * array.
 */
package unnamed;

public class DrainRunnable implements Runnable {
    public final Bu owner;

    public DrainRunnable(Bu owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Du target = owner.a;
        target.i = true;
        target.a("drain", new Object[0]);
    }
}
