/*
 * Supplies the main-thread TaskScheduler held by MainThreadSchedulers.Holder as its result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StatusInfoCallable implements Callable<TaskScheduler> {
    public final TaskScheduler call() {
        return ((MainThreadSchedulers.Holder) null).mainScheduler;
    }
}
