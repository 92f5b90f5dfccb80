/*
 * Holds booleans in a buffer whose length is the capacity given at construction, and supplies
 * getSize for the inherited PrimitiveArrayBuilder logic.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanArrayBuilder extends PrimitiveArrayBuilder<boolean[]> {
    public final boolean[] flags;

    public BooleanArrayBuilder(int bufferCapacity) {
        super(bufferCapacity);
        this.flags = new boolean[bufferCapacity];
    }

    @Override
    public int getSize(@NotNull boolean[] array) {
        Intrinsics.checkParameterIsNotNull(array, "$this$getSize");
        return array.length;
    }

    @NotNull
    public final boolean[] toArray() {
        return a(this.flags, new boolean[b()]);
    }

    /**
     * The index is read before the inherited position is updated. An index at or past the buffer
     * length throws ArrayIndexOutOfBoundsException, after that update has already run.
     */
    public final void add(boolean value) {
        boolean[] safeBuffer = this.flags;
        int actualIndex = a();
        a(actualIndex + 1);
        safeBuffer[actualIndex] = value;
    }
}
