/*
 * Fixed-capacity short buffer built on Ubb; the array is sized once in the constructor and is
 * never grown.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ShortArrayBuffer extends Ubb<short[]> {
    @NotNull
    public final short[] data;

    public ShortArrayBuffer(int i) {
        super(i);
        this.data = new short[i];
    }

    @Override
    public int b(@NotNull short[] getSize) {
        Intrinsics.checkParameterIsNotNull(getSize, "$this$getSize");
        return getSize.length;
    }

    @NotNull
    public final short[] toArray() {
        return a(this.data, new short[b()]);
    }

    /**
     * The value lands at the index that a() returned before a(a + 1) is called; an index at or
     * past the capacity throws ArrayIndexOutOfBoundsException.
     */
    public final void add(short s) {
        short[] sArr = this.data;
        int a = a();
        a(a + 1);
        sArr[a] = s;
    }
}
