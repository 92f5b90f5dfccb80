/*
 * Iterator of primitive longs over an array, starting at index 0; hasNext compares the index with
 * the array length.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LongArrayIterator extends SXa {
    public int index;
    public final long[] array;

    @Override
    public long nextLong() {
        try {
            long[] jArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return jArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment, so after a failed call past the end the index stays at the
            // length (for example 2 for a two-element array) and hasNext keeps returning false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    public LongArrayIterator(@NotNull long[] array2) {
        Intrinsics.checkParameterIsNotNull(array2, "array");
        this.array = array2;
    }
}
