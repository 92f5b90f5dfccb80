/*
 * No-argument function that holds an int array and, on each invoke, returns it viewed as a
 * UIntArray through UIntArrays.asUIntArray.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.UIntArray;

public final class UIntArrayProvider extends FunctionBase<UIntArray> implements Function0<UIntArray> {
    public final int[] array;

    @Override
    @NotNull
    public final UIntArray invoke() {
        return UIntArrays.asUIntArray(array);
    }

    public UIntArrayProvider(int[] array) {
        super(0);
        this.array = array;
    }
}
