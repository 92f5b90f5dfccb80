/*
 * Iterates an int array by index without boxing, as a Kotlin IntIterator.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;

public final class IntArrayIterator extends IntIterator {
    public int index;
    public final int[] array;

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public int nextInt() {
        try {
            int[] iArr = this.array;
            int i = this.index;
            // The index moves before the read, so the out-of-bounds case below steps it back. That
            // leaves the index equal to the length and keeps hasNext false.
            this.index = i + 1;
            return iArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public IntArrayIterator(@NotNull int[] iArr) {
        Intrinsics.checkParameterIsNotNull(iArr, "array");
        this.array = iArr;
    }
}
