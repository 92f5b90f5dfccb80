/*
 * A Runnable that, when run, calls the stored one-argument function with the stored job object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeRunnable2 implements Runnable {
    public final Object job;
    public final Function1 block;

    public InvokeRunnable2(Function1 block, Object job) {
        this.block = block;
        this.job = job;
    }

    @Override
    public final void run() {
        this.block.invoke(this.job);
    }
}
