/*
 * Helpers for building closed ranges and checking membership. rangeTo builds a comparable, double
 * or float range from two bounds. checkStep rejects a step whose sign test failed. contains tests
 * an element against a range that is both iterable and closed.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class RangeUtilsKt {

    @NotNull
    public static final <T extends Comparable<? super T>> ClosedRange2<T> rangeTo(@NotNull T receiver, @NotNull T that) {
        Intrinsics.checkNotNullParameter(receiver, "$this$rangeTo");
        Intrinsics.checkNotNullParameter(that, "that");
        return new ComparableRange<>(receiver, that);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @NotNull
    public static final FloatingPointRange<Double> rangeTo(double receiver, double that) {
        return new DoubleRange(receiver, that);
    }

    /**
     * The caller computes isPositive, and step is used only for the message; for example, step -2
     * gives "Step must be positive, was: -2.".
     */
    public static final void checkStep(boolean isPositive, @NotNull Number step) {
        Intrinsics.checkNotNullParameter(step, "step");
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
    }

    @SinceKotlin(
            version = "1.1"
    )
    @NotNull
    public static final FloatingPointRange<Float> rangeTo(float receiver, float that) {
        return new FloatRange2(receiver, that);
    }

    @SinceKotlin(
            version = "1.3"
    )
    @InlineOnly
    public static final <T, R extends Iterable<? extends T> & ClosedRange2<T>> boolean contains(@NotNull R range, T element) {
        Intrinsics.checkNotNullParameter(range, "$this$contains");
        // A null element returns false without consulting the range; any other element is cast to
        // Comparable and checked by the range itself.
        return element != null && ((ClosedRange2) range).contains((Comparable) element);
    }
}
