/*
 * Wraps an ElementSequence so that it can be iterated only once. The first iterator() call takes
 * the wrapped sequence out of the AtomicReference and returns its iterator, and every later call
 * throws IllegalStateException.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

public final class ConsumableSequence<T> implements ElementSequence<T> {
    public final AtomicReference<ElementSequence<T>> sequenceRef;

    @Override
    @NotNull
    public Iterator<T> iterator() {
        // getAndSet takes and clears the reference in one atomic step, so two threads calling at
        // once cannot both get the iterator.
        ElementSequence<T> current = this.sequenceRef.getAndSet((ElementSequence)null);
        if (current != null) {
            return current.iterator();
        } else {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
    }

    public ConsumableSequence(@NotNull ElementSequence<? extends T> sequence) {
        super();
        this.sequenceRef = new AtomicReference(sequence);
    }
}
