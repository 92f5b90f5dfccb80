/*
 * Iterates a long progression from start toward end in steps of step. The constructor uses the
 * sign of step to decide whether there are any elements, and nextLong ends the iteration when it
 * returns the end value.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends SXa {
    public final long end;
    public boolean hasMore;
    public final long step;
    public long next;

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // Iteration stops only when the value equals end exactly, so end must be reachable from
        // start in whole steps.
        if (value != this.end) {
            this.next = this.step + value;
        } else {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return value;
    }

    public final long getStep() {
        return this.step;
    }

    /**
     * For example, (1, 7, 3) yields 1, 4, 7. (5, 1, 1) is empty because step is positive and start
     * is greater than end.
     */
    public LongRangeIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        boolean hasElements = false;
        if (this.step > 0) {
            if (start <= end) {
                hasElements = true;
            }
        } else if (start >= end) {
            hasElements = true;
        }
        this.hasMore = hasElements;
        // For an empty range, next is set to end, so any nextLong call takes the end branch and
        // throws.
        if (!this.hasMore) {
            start = this.end;
        }
        this.next = start;
    }
}
