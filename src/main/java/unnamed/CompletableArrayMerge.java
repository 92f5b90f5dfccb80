/*
 * Subscribes to every ValueDispatcher in the array up front and signals the downstream PDa once
 * the counter shows that all of them have terminated. All inner observers share one
 * CompositeDisposable, one ErrorCollector and one AtomicInteger. Whichever decrement brings the
 * counter to zero reads the collector's terminal error and calls onComplete or onError from that.
 * An error from one source does not stop or dispose the others.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Completes once all sources have finished, reporting the collected errors if any occurred.
 */
public final class CompletableArrayMerge extends MDa
{
    public final ValueDispatcher[] sources;

    public CompletableArrayMerge(ValueDispatcher[] sources) {
        this.sources = sources;
    }

    @Override
    public void b(PDa s) {
        CompositeDisposable set = new CompositeDisposable();
        // One extra count for the subscribing loop itself.
        AtomicInteger wip = new AtomicInteger(this.sources.length + 1);
        ErrorCollector error = new ErrorCollector();
        // onSubscribe comes before any source runs, so downstream can dispose the set. The loop
        // checks the set before each source and stops subscribing once it is disposed.
        s.onSubscribe(set);
        for (ValueDispatcher c : this.sources) {
            if (set.isDisposed()) {
                return;
            }
            // A null entry counts as a finished source, and its NullPointerException goes into the
            // collector like any source error. The remaining sources still run.
            if (c == null) {
                error.addError(new NullPointerException("A completable source is null"));
                wip.decrementAndGet();
            } else {
                c.dispatch(new MergeInnerObserver(s, set, error, wip));
            }
        }
        // Two sources that complete during the loop take the count from 3 to 1, and this decrement
        // takes it to 0. If either is still running, its own completion does the final decrement
        // instead.
        if (wip.decrementAndGet() == 0) {
            Throwable ex = error.terminate();
            if (ex == null) {
                s.onComplete();
            } else {
                s.onError(ex);
            }
        }
    }

    /**
     * Inner observer given to each source. It registers that source's Disposable in the shared set
     * and counts that source's termination.
     */
    static final class MergeInnerObserver implements PDa {
        public final PDa downstream;
        public final CompositeDisposable disposables;
        public final ErrorCollector errors;
        public final AtomicInteger remaining;

        public MergeInnerObserver(PDa s, CompositeDisposable set, ErrorCollector error, AtomicInteger wip) {
            this.downstream = s;
            this.disposables = set;
            this.errors = error;
            this.remaining = wip;
        }

        public void completeOne() {
            if (this.remaining.decrementAndGet() == 0) {
                Throwable error = this.errors.terminate();
                if (error == null) {
                    this.downstream.onComplete();
                } else {
                    this.downstream.onError(error);
                }
            }
        }

        @Override
        public void onComplete() {
            completeOne();
        }

        @Override
        public void onError(Throwable e) {
            // A kept error counts as one finished source. When addError returns false, the error
            // goes to RxJavaPlugins.onError and the counter is left unchanged.
            if (this.errors.addError(e)) {
                completeOne();
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.disposables.add(d);
        }
    }
}
