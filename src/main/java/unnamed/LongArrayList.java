/*
 * Presents a long array as a read-only List of Long without copying it, so writes to the array
 * show through the list. Searches run on the raw longs through ArrayAddersKt helpers, and
 * RandomAccess signals that get is a direct array read.
 */
package unnamed;

import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.AbstractList;

public final class LongArrayList extends AbstractList<Long> implements RandomAccess {
    public final long[] array;

    public LongArrayList(long[] array) {
        this.array = array;
    }

    /**
     * Only Long instances can match: an Integer 5 returns false even when the array holds 5L,
     * because boxed values of different types are never equal.
     */
    @Override
    public final boolean contains(Object element) {
        return element instanceof Long?this.containsLong(((Number)element).longValue()):false;
    }

    @Override
    public final int indexOf(Object element) {
        // indexOf and lastIndexOf likewise return -1 for any argument that is not a Long,
        // including null.
        return element instanceof Long?this.indexOfLong(((Number)element).longValue()):-1;
    }

    @Override
    public boolean isEmpty() {
        return this.array.length == 0;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof Long?this.lastIndexOfLong(((Number)element).longValue()):-1;
    }

    public boolean containsLong(long element) {
        return ArrayAddersKt.containsLong(this.array, element);
    }

    public int indexOfLong(long element) {
        return ArrayAddersKt.indexOfLong(this.array, element);
    }

    public int lastIndexOfLong(long element) {
        return ArrayAddersKt.lastIndexOfLong(this.array, element);
    }

    @Override
    @NotNull
    public Long get(int index) {
        // Boxes a new value on each call; an index outside 0 until size throws
        // ArrayIndexOutOfBoundsException from the array access.
        return Long.valueOf(this.array[index]);
    }

    @Override
    public int size() {
        return this.array.length;
    }
}
