/*
 * A one-shot latch that is also an observer: a subclass fills value or error, and blockingGet
 * waits until onComplete counts the latch down, then rethrows the error or returns the value.
 * dispose marks the observer done and disposes the upstream, and a subscription that arrives after
 * dispose is disposed at once.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;

public abstract class BlockingObserver<T> extends CountDownLatch
implements Observer<T>, Disposable {

    public T value;
    public Throwable error;

    public Disposable upstream;
    
    public volatile boolean done;
    
    public BlockingObserver() {
        // A count of one means a single onComplete releases every waiting blockingGet.
        super(1);
    }
    
    public final T blockingGet() {
        // A latch that is already released skips the wait.
        if (getCount() != 0) {
            try {
                // RxJava's check may throw here when blocking is not allowed on the current
                // thread.
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                // On interrupt the upstream is disposed before the exception is wrapped and
                // thrown.
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        Throwable ex = error;
        if (ex != null) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        return value;
    }

    @Override
    public final void dispose() {
        done = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return done;
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        if (done) {
            d.dispose();
        }
    }
}
