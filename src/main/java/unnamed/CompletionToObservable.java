package unnamed;

/**
 * Turns a completion-only source into an Observable. It never emits items, only onSubscribe,
 * onError or onComplete.
 */
public final class CompletionToObservable<T> extends RxObservable<T> {
    public final ValueDispatcher source;

    public CompletionToObservable(ValueDispatcher source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> observer) {
        this.source.dispatch(new ObserverAdapter(observer));
    }

    /**
     * Relays the three completion signals unchanged to the wrapped observer.
     */
    static final class ObserverAdapter implements CompletionObserver {
        public final RxObserver<?> downstream;

        public ObserverAdapter(RxObserver<?> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(RxDisposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
