/*
 * When run, calls run on wrapped.a, which is read at run time rather than at construction.
 */
package unnamed;

public class RunnableDelegate implements Runnable {
    public final Ai wrapped;
    public RunnableDelegate(Ai wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void run() {
        wrapped.a.run();
    }
}
