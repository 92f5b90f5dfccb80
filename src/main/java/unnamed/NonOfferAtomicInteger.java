/*
 * Abstract base that is both an AtomicInteger and a NonOfferQueue. Its two offer methods are final
 * and always throw UnsupportedOperationException, so no subclass can accept items through offer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NonOfferAtomicInteger<T> extends AtomicInteger implements NonOfferQueue<T>
{

    public static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T t1, T t2) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
