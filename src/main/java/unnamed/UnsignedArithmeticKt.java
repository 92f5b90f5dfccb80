/*
 * Four static helpers, two for int and two for long, each forwarding both arguments unchanged to
 * fZa.a or fZa.b. The annotations mark them as inline-only, experimental unsigned API, available
 * since Kotlin 1.3.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class UnsignedArithmeticKt {
    @InlineOnly
    @ExperimentalUnsignedTypes
    @SinceKotlin(
            version = "1.3"
    )
    public static final int divideUnsignedInt(int dividend, int divisor) {
        // The int and long pairs differ only in their argument types, and overload resolution
        // selects the matching fZa method.
        return fZa.a(dividend, divisor);
    }

    @InlineOnly
    @ExperimentalUnsignedTypes
    @SinceKotlin(
            version = "1.3"
    )
    public static final int remainderUnsignedInt(int dividend, int divisor) {
        return fZa.b(dividend, divisor);
    }

    @InlineOnly
    @ExperimentalUnsignedTypes
    @SinceKotlin(
            version = "1.3"
    )
    public static final long divideUnsignedLong(long dividend, long divisor) {
        return fZa.a(dividend, divisor);
    }

    @InlineOnly
    @ExperimentalUnsignedTypes
    @SinceKotlin(
            version = "1.3"
    )
    public static final long remainderUnsignedLong(long dividend, long divisor) {
        return fZa.b(dividend, divisor);
    }
}
