/*
 * Holds Kotlin time-API members kept only to turn callers away. Comparing or subtracting two time
 * marks is an error-level deprecation at compile time and throws Error at run time. The two empty
 * methods exist to carry deprecation notices that point to TimeSource and TimeMark.
 */
package unnamed;

import kotlin.ReplaceWith;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.time.ExperimentalTime;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.DeprecationLevel;

public final class DeprecatedTimeMarkOpsKt {
    @InlineOnly
    @SinceKotlin(version = "1.3")
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Comparing one TimeMark to another is not a well defined operation because these time marks could have been obtained from the different time sources.")
    @ExperimentalTime
    public static final int compareTimeMarks(@NotNull TimeMark $receiver, TimeMark other) {
        // The receiver is checked first, so a null receiver fails with the null-parameter
        // exception rather than the Error.
        Intrinsics.checkParameterIsNotNull($receiver, "$this$compareTo");
        throw new Error("Operation is disallowed.");
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Subtracting one TimeMark from another is not a well defined operation because these time marks could have been obtained from the different time sources.")
    @ExperimentalTime
    public static final double minusTimeMarks(@NotNull TimeMark $receiver, TimeMark other) {
        // Same order as in compareTimeMarks: the null check comes before the unconditional Error.
        Intrinsics.checkParameterIsNotNull($receiver, "$this$minus");
        throw new Error("Operation is disallowed.");
    }

    /**
     * Has an empty body; it exists so that the deprecation message and its replacement hint can be
     * attached.
     */
    @SinceKotlin(version = "1.3")
    @kotlin.Deprecated(message = "Use TimeSource interface instead.", replaceWith = @ReplaceWith(expression = "TimeSource", imports = {"kotlin.time.TimeSource"}))
    @ExperimentalTime
    public static void useTimeSource() {
    }

    @SinceKotlin(version = "1.3")
    @kotlin.Deprecated(message = "Use TimeMark class instead.", replaceWith = @ReplaceWith(expression = "TimeMark", imports = {"kotlin.time.TimeMark"}))
    @ExperimentalTime
    public static void useTimeMark() {
    }
}
