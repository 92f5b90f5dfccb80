/*
 * Abstract observer that takes T items from upstream and holds an R result in the inherited field
 * g. On completion it passes g to a(...) when g is set, and calls b() otherwise. An error clears g
 * before going to a(Throwable).
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public abstract class ResultObserver<T, R> extends eGa<R> implements sEa<T> {

    public static final long serialVersionUID = -266195175408988651L;

    public Disposable upstream;

    public ResultObserver(sEa<? super R> actual) {
        super(actual);
    }

    @Override
    public void onSubscribe(Disposable s) {
        // The upstream is stored, and this observer announced to f, only when vFa.a accepts s;
        // otherwise the call does nothing.
        if (vFa.a(upstream, s)) {
            upstream = s;
            f.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        R localResult = this.g;
        if (localResult != null) {
            // g is cleared before a(...) runs, so the value is handed on once.
            this.g = null;
            a(localResult);
        } else {
            b();
        }
    }

    @Override
    public void onError(Throwable e) {
        g = null;
        a(e);
    }

    @Override
    public void dispose() {
        super.dispose();
        upstream.dispose();
    }
}
