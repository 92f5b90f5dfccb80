/*
 * Yields first, first + step and so on up to last, and relies on last being reached exactly; for
 * (1, 7, 3) it gives 1, 4, 7.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public boolean inRange;
    public final int last;
    public int next;
    public final int step;

    @Override
    public boolean hasNext() {
        return this.inRange;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public int nextInt() {
        int i = this.next;
        if (i != this.last) {
            this.next += this.step;
        } else if (this.inRange) {
            this.inRange = false;
        } else {
            throw new NoSuchElementException();
        }
        return i;
    }

    public IntRangeIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        boolean z = false;
        // The range is empty when the step points away from last, for example (5, 1, 1). In that
        // case next is set to last and inRange is false, so nextInt reaches the throw.
        if (this.step > 0 ? i <= i2 : i >= i2) {
            z = true;
        }
        this.inRange = z;
        if (!this.inRange) {
            i = this.last;
        }
        this.next = i;
    }
}
