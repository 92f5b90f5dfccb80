/*
 * Wraps a source so that user callbacks run around each lifecycle signal of a Completable:
 * subscription, error, completion, termination, after-termination and disposal. subscribeActual
 * hands an inner observer to the source. That observer runs the matching callbacks before
 * forwarding each signal downstream, and it is also the Disposable the downstream receives. If a
 * callback fails while a terminal signal is still due, the failure is sent downstream. If it fails
 * after termination or during disposal, it goes to RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Completable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.exceptions.CompositeException;

/**
 * Calls callbacks when various Completable lifecycle events occur.
 */
public final class DoOnLifecycleCompletable extends Completable {

    /**
     * subscribeActual passes the wrapping observer to this object's dispatch method for each
     * subscriber.
     */
    public final ValueDispatcher source;

    public final Consumer<? super Disposable> onSubscribe;

    public final Consumer<? super Throwable> onError;

    public final Action onCompleteAction;

    /**
     * Runs after the onError consumer or onCompleteAction, and before the terminal signal is
     * passed downstream.
     */
    public final Action onTerminateAction;

    public final Action onFinallyAction;

    public final Action onDisposeAction;

    /**
     * Constructs a DoOnLifeCycleCompletable instance with the
     * given set of callbacks.
     * @param source the Completable source
     * @param onSubscribe callback consuming the current Disposable
     * @param onError callback consuming the current Throwable error
     * @param onCompleteAction the action run before onComplete is passed to the downstream
     * @param onTerminateAction the action run before onComplete or onError is passed to the
     *                          downstream
     * @param onAfterTerminateAction the action run after onComplete or onError has been
     *                               passed to the downstream
     * @param onDisposeAction the action called when the downstream calls Disposable.dispose().
     */
    public DoOnLifecycleCompletable(
            ValueDispatcher source,
            Consumer<? super Disposable> onSubscribe,
            Consumer<? super Throwable> onError,
            Action onCompleteAction,
            Action onTerminateAction,
            Action onAfterTerminateAction,
            Action onDisposeAction
    ) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onCompleteAction = onCompleteAction;
        this.onTerminateAction = onTerminateAction;
        // The after-terminate action is kept as onFinallyAction and run by runFinally only once
        // the downstream has received its terminal signal.
        this.onFinallyAction = onAfterTerminateAction;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Each subscriber gets its own inner observer, so the upstream and downstream references
        // are per subscription.
        source.dispatch(new DoOnLifecycleObserver(observer));
    }

    final class DoOnLifecycleObserver implements CompletableObserver, Disposable {

        public final CompletableObserver downstream;

        public Disposable upstream;

        public DoOnLifecycleObserver(CompletableObserver actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                onSubscribe.accept(d);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // If the onSubscribe callback throws, the upstream is cancelled and marked
                // DISPOSED. EmptyDisposable.error then gives the downstream a Disposable followed
                // by the error, so the downstream still sees a subscribe before the error.
                d.dispose();
                upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(ex, downstream);
                return;
            }
            // validate rejects a second subscription by disposing the new Disposable, so the
            // downstream's onSubscribe is called only once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Upstream is DISPOSED only after the onSubscribe callback failed; the downstream
            // already got an error then, so a late error goes to the global handler.
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }

            // If the onError consumer throws, onTerminateAction is skipped. Either failure is sent
            // downstream combined with the original error in a CompositeException.
            try {
                onError.accept(e);
                onTerminateAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);

            runFinally();
        }

        @Override
        public void onComplete() {
            // A completion after a failed onSubscribe is dropped, because the downstream has
            // already received an error.
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                onCompleteAction.run();
                // A failure in either action turns the completion into an onError for the
                // downstream, and runFinally is skipped on that path.
                onTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            downstream.onComplete();

            runFinally();
        }

        @Override
        public void dispose() {
            try {
                // The dispose action runs before the upstream is cancelled; its failure goes to
                // RxJavaPlugins and does not stop the cancellation.
                onDisposeAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        public void runFinally() {
            try {
                // Errors here go to RxJavaPlugins because the downstream has already received its
                // terminal signal.
                onFinallyAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
