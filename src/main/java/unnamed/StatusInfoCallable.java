package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Yields the main scheduler held by AndroidSchedulers.Holder, read when call runs.
 */
public final class StatusInfoCallable implements Callable<TaskScheduler> {
    public final TaskScheduler call() {
        return ((AndroidSchedulers.Holder) null).mainScheduler;
    }
}
