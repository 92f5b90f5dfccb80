/*
 * Adapts a Runnable to Callable<Void>. call runs it and returns null, and any unchecked exception
 * from run passes through call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable<Void> {
    public final Runnable runnable;

    @Override
    public final Void call() {
        this.runnable.run();
        return null;
    }

    public RunnableCallable(Runnable runnable) {
        this.runnable = runnable;
    }
}
