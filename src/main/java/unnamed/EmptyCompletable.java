/*
 * A Completable that gives each observer a no-op disposable on subscription and then never
 * completes or fails; INSTANCE is the shared one.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.CompletableSource;
import io.reactivex.Completable;

public final class EmptyCompletable extends Completable {
    public static final CompletableSource INSTANCE = new EmptyCompletable();

    @Override
    public void subscribeActual(CompletableObserver s) {
        s.onSubscribe(EmptyDisposable.NEVER);
    }
}
