/*
 * Wraps an observer so that one action runs when the upstream subscribes and another runs on the
 * first dispose, while items and terminal events pass through. The wrapper hands itself downstream
 * as the Disposable, so downstream disposal runs the dispose action. After disposal, errors go to
 * RxJavaPlugins and completions are dropped.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class DisposeActionObserver<T> implements Observer<T>, Disposable {
    public Disposable upstream;
    public final Observer<? super T> downstream;
    public final Consumer<? super Disposable> onSubscribeAction;
    public final Action onDisposeAction;

    public DisposeActionObserver(Observer<? super T> downstream, Consumer<? super Disposable> onSubscribeAction, Action onDisposeAction) {
        this.downstream = downstream;
        this.onSubscribeAction = onSubscribeAction;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            this.onSubscribeAction.accept(d);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            d.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            NoopDisposable.error(e, this.downstream);
            return;
        }

        // validate rejects a second onSubscribe by disposing the new Disposable and reporting the
        // violation through RxJavaPlugins.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (this.upstream != DisposableHelper.DISPOSED) {
            this.downstream.onError(t);
        } else {
            RxJavaPlugins.onError(t);
        }

    }

    @Override
    public void onComplete() {
        if (this.upstream != DisposableHelper.DISPOSED) {
            this.downstream.onComplete();
        }

    }

    @Override
    public void dispose() {
        Disposable d = this.upstream;
        // DISPOSED is swapped in before the action runs, so repeated dispose calls do nothing. A
        // failing action is reported to RxJavaPlugins, and the upstream is still disposed.
        if (d != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            try {
                this.onDisposeAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }

            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
