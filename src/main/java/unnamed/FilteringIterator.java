/*
 * Lazy filtering iterator. It pulls from the iterator of ffb.b(sequence) and keeps the next
 * element for which ffb.a(sequence).invoke returns true. hasNext and next call calcNext only while
 * state is -1, so each source element is tested once and a found element waits in value until next
 * returns it. Once the source is exhausted, state stays 0 and next throws NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Iterator over the elements of a filtering sequence that its predicate accepts.
 */
public final class FilteringIterator implements Iterator, mcb {
    // -1 -- unknown, not ready
    //  0 -- done
    //  1 -- ready value
    public int state;
    /**
     * Holds the accepted element while state is 1. next sets it back to null so the reference is
     * dropped.
     */
    @Nullable
    public Object value;
    public final ffb sequence;
    @NotNull
    public final Iterator iterator;

    public FilteringIterator(ffb sequence) {
        this.sequence = sequence;
        this.iterator = ffb.b(sequence).iterator();
        this.state = -1;
    }

    /**
     * Advances the source until an element is accepted (state 1) or the source ends (state 0).
     * Rejected elements are skipped and cannot be seen again.
     */
    private final void calcNext() {
        while (this.iterator.hasNext()) {
            Object candidate = this.iterator.next();
            // The invoke result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException.
            if ((Boolean) ffb.a(this.sequence).invoke(candidate)) {
                this.state = 1;
                this.value = candidate;
                return;
            }
        }

        this.state = 0;
    }

    @NotNull
    public final Iterator getIterator() {
        return this.iterator;
    }

    public final void setValue(@Nullable Object value) {
        this.value = value;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            this.calcNext();
        }

        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state == -1) {
            this.calcNext();
        }

        if (this.state == 0) {
            throw new NoSuchElementException();
        } else {
            Object result = this.value;
            this.value = null;
            // Going back to -1 makes the next hasNext or next call search again.
            this.state = -1;
            return result;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void setState(int state) {
        this.state = state;
    }
}
