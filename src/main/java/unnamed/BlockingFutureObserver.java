/*
 * Lets a thread wait for the single outcome of a Single, Completable or Maybe. Each terminal
 * callback first stores its value or error, then counts down the one-count latch. The blocking
 * getters await the latch before reading those fields. A countDown happens-before the await it
 * releases, so the stored value or error is visible after the wait. Disposal may come before
 * subscription; the disposed flag makes onSubscribe cancel the upstream at once.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.MaybeObserver;

/**
 * An observer of single, completable and maybe sources that waits on a CountDownLatch
 * for the success, completion or error signal.
 *
 * @param <T> the value type
 */
public final class BlockingFutureObserver<T> extends CountDownLatch  implements SingleObserver<T>, CompletableObserver, MaybeObserver<T> {
    /**
     * Stays null for a Completable, or for a Maybe that completes without a value.
     */
    public T value;
    public Throwable error;

    public Disposable upstream;

    /**
     * Volatile because dispose may run on the waiting thread while onSubscribe runs on another.
     */
    public volatile boolean disposed;

    public BlockingFutureObserver() {
        // A count of one means the first terminal signal releases all waiters; later countDown
        // calls have no effect.
        super(1);
    }


    public T blockingGet() {
        // A count of zero means a terminal signal already arrived, so the value or error can be
        // read without waiting.
        if (getCount() != 0) {
            try {
                // Throws instead of blocking when RxJavaPlugins is set to fail on blocking and the
                // current thread is one that must not block.
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                // An interrupted waiter cancels the upstream so the source stops working for a
                // result nobody will read.
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        return value;
    }

    public Throwable blockingGetError() {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                dispose();
                // Unlike the other getters, an interrupt here is returned as the error instead of
                // thrown.
                return ex;
            }
        }
        return error;
    }

    public Throwable blockingGetErrorTimed(long timeout, TimeUnit unit) {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                if (!await(timeout, unit)) {
                    dispose();
                    // On timeout the upstream is cancelled and a TimeoutException is thrown,
                    // wrapped by wrapOrThrow because it is a checked exception.
                    throw ExceptionHelper.wrapOrThrow(new TimeoutException());
                }
            } catch (InterruptedException ex) {
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        return error;
    }


    public void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }


    @Override
    public void onComplete() {
        countDown();
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        countDown();
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        // Covers dispose being called before the subscription arrived, when upstream was still
        // null and could not be cancelled.
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T t) {
        value = t;
        countDown();
    }

    /**
     * For example, a Maybe that completes empty leaves value null, so the default m is returned;
     * an error is still thrown, not replaced by m.
     */
    public T blockingGetOrDefault(T m) {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        T v = value;
        if (v != null) {
            return v;
        }
        return m;
    }

    /**
     * Returns false only on timeout, after cancelling the upstream. It returns true once a
     * terminal signal arrived, and rethrows a stored error rather than returning.
     */
    public boolean blockingAwait(long timeout, TimeUnit unit) {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                if (!await(timeout, unit)) {
                    dispose();
                    return false;
                }
            } catch (InterruptedException ex) {
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        return true;
    }
}
