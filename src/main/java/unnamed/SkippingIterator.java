/*
 * Skipping is lazy: the first call to hasNext or next discards up to skipCount elements from the
 * source iterator, and later calls pass straight through. For example, with source a, b, c, d and
 * a count of 2, the first hasNext consumes a and b, then next returns c and d.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * An iterator that skips the first elements of the backing iterator.
 */
public final class SkippingIterator implements Iterator, KMappedMarker {

    public final SkipIterable iterable;
    @NotNull
    public final Iterator delegate;
    /**
     * Number of elements still to discard; it counts down to 0 as elements are skipped.
     */
    public int skipCount;

    public SkippingIterator(SkipIterable skipIterable) {
        this.iterable = skipIterable;
        this.delegate = SkipIterable.getSource(skipIterable).iterator();
        this.skipCount = SkipIterable.getCount(skipIterable);
    }

    @NotNull
    public final Iterator getDelegate() {
        return this.delegate;
    }

    public final int getSkipCount() {
        return this.skipCount;
    }

    /**
     * Setting a new positive count in the middle of iteration makes the next hasNext or next
     * discard that many more elements.
     */
    public final void setSkipCount(int count) {
        this.skipCount = count;
    }

    private final void skipRemaining() {
        // Stops early when the source runs out, so a count larger than the source gives an empty
        // iterator instead of an error.
        while (this.skipCount > 0 && this.delegate.hasNext()) {
            this.delegate.next();
            this.skipCount--;
        }
    }

    @Override
    public boolean hasNext() {
        skipRemaining();
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        skipRemaining();
        // After the source is exhausted, this throws whatever the source iterator's next throws.
        return this.delegate.next();
    }

    /**
     * Not supported
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
