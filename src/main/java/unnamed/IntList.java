/*
 * Fixed-capacity builder for an int array on top of PrimitiveArrayBuilder. add writes into data at
 * the builder's position and advances it, and toArray copies the result through copyInto into a
 * new array of totalSize().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class IntList extends PrimitiveArrayBuilder<int[]> {
    public final int[] data;

    @Override
    public int getSize(@NotNull int[] $this$getSize) {
        Intrinsics.checkParameterIsNotNull($this$getSize, "$this$getSize");
        return $this$getSize.length;
    }

    public final void add(int element) {
        int[] array = this.data;
        int position = this.getPosition();
        // The position is advanced before the store, but the element still goes to the old slot:
        // at position 3 it writes data[3] and leaves the position at 4.
        this.setPosition(position + 1);
        array[position] = element;
    }

    @NotNull
    public final int[] toArray() {
        return this.copyInto(this.data, new int[this.totalSize()]);
    }

    public IntList(int initialCapacity) {
        super(initialCapacity);
        this.data = new int[initialCapacity];
    }
}
