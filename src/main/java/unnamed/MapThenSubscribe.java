/*
 * Completable that first passes each incoming observer through an ObserverMapper, then hands the
 * mapped observer to a ValueDispatcher.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.Completable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public
final class MapThenSubscribe extends Completable {
    public final ObserverMapper mapper;
    public final ValueDispatcher subscriber;

    public MapThenSubscribe(ValueDispatcher subscriber, ObserverMapper mapper) {
        this.subscriber = subscriber;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        try {
            observer = this.mapper.apply(observer);
            this.subscriber.dispatch(observer);
        } catch (NullPointerException fatal) {
            throw fatal;
        } catch (Throwable crash) {
            Exceptions.throwIfFatal(crash);
            RxJavaPlugins.onError(crash);
        }
    }
}
