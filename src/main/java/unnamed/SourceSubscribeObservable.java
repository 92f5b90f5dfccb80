/*
 * Wraps each subscribing observer in a new uGa and passes that wrapper to source.a.
 */
package unnamed;

public final class SourceSubscribeObservable<T> extends VDa<T> {
    public final SDa source;

    public SourceSubscribeObservable(SDa source) {
        this.source = source;
    }

    @Override
    public void e(nxb<? super T> observer) {
        uGa<T> wrapper = new uGa<>(observer);
        this.source.a(wrapper);
    }
}
