package unnamed;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.support.annotation.VisibleForTesting;
import android.support.annotation.WorkerThread;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a LiveData whose value comes from compute() run on the executor. needsRefresh starts true
 * and computing starts false, so the first computation is wanted.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class BackgroundLiveData<T> {
    public final Executor executor;
    public AtomicBoolean needsRefresh = new AtomicBoolean(true);
    public AtomicBoolean computing = new AtomicBoolean(false);
    @VisibleForTesting
    public final Runnable computeRunnable = new ComputeRunnable(this);
    @VisibleForTesting
    public final Runnable invalidateRunnable = new InvalidationRunnable(this);
    public final LiveData<T> liveData;

    /**
     * Creates an instance with the default executor
     */
    public BackgroundLiveData() {
        // With no executor given, background computation uses the shared background executor.
        this(TaskExecutors.getBackgroundExecutor());
    }

    /**
     * These static accessors hand this instance's executor, flags and LiveData to helper classes
     * such as the compute and invalidation runnables.
     */
    public static Executor accessExecutor(BackgroundLiveData owner) {
        return owner.executor;
    }

    public static AtomicBoolean accessComputing(BackgroundLiveData owner) {
        return owner.computing;
    }

    public static AtomicBoolean accessNeedsRefresh(BackgroundLiveData owner) {
        return owner.needsRefresh;
    }

    public static LiveData accessLiveData(BackgroundLiveData owner) {
        return owner.liveData;
    }

    /**
     * Creates an instance with the given executor
     *
     * @param executor executor used to run background computation
     */
    public BackgroundLiveData(@NonNull Executor executor) {
        this.executor = executor;
        this.liveData = new ComputedLiveData(this);
    }

    /**
     * Returns the computed LiveData.
     *
     * @return The computed LiveData.
     */
    @NonNull
    public LiveData<T> getLiveData() {
        return liveData;
    }

    /**
     * Invalidates the value.
     */
    public void invalidate() {
        // Invalidation is posted to the main thread rather than run on the caller's thread.
        TaskExecutors.getInstance().executeOnMainThread(invalidateRunnable);
    }

    /**
     * Method which computes the wanted value.
     *
     * @return computed value
     */
    @WorkerThread
    public abstract T compute();
}
