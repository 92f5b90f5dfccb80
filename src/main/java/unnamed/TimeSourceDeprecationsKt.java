/*
 * Holds four static methods with empty bodies whose only content is annotation metadata. Each is
 * marked @kotlin.Deprecated with a message and a ReplaceWith naming a kotlin.time replacement,
 * plus @SinceKotlin version 1.3 and @ExperimentalTime. Calling any of them does nothing.
 */
package unnamed;

import kotlin.ReplaceWith;
import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

public final class TimeSourceDeprecationsKt {
    /**
     * ReplaceWith gives the expression and the import an IDE can substitute where this name is
     * used.
     */
    @kotlin.Deprecated(
            message = "Use AbstractDoubleTimeSource instead.",
            replaceWith = @ReplaceWith(
                    expression = "AbstractDoubleTimeSource",
                    imports = {"kotlin.time.AbstractDoubleTimeSource"}
            )
    )
    @SinceKotlin(
            version = "1.3"
    )
    @ExperimentalTime
    public static void abstractDoubleTimeSource() {
    }

    /**
     * The replacement is the long-based counterpart, imported from kotlin.time.
     */
    @kotlin.Deprecated(
            message = "Use AbstractLongTimeSource instead.",
            replaceWith = @ReplaceWith(
                    expression = "AbstractLongTimeSource",
                    imports = {"kotlin.time.AbstractLongTimeSource"}
            )
    )
    @SinceKotlin(
            version = "1.3"
    )
    @ExperimentalTime
    public static void abstractLongTimeSource() {
    }

    /**
     * The replacement is a nested member, TimeSource.Monotonic, so the import is its enclosing
     * kotlin.time.TimeSource.
     */
    @kotlin.Deprecated(
            message = "Use TimeSource.Monotonic instead.",
            replaceWith = @ReplaceWith(
                    expression = "TimeSource.Monotonic",
                    imports = {"kotlin.time.TimeSource"}
            )
    )
    @SinceKotlin(
            version = "1.3"
    )
    @ExperimentalTime
    public static void monotonicTimeSource() {
    }

    /**
     * The replacement TestTimeSource comes from kotlin.time, like the other three.
     */
    @kotlin.Deprecated(
            message = "Use TestTimeSource instead.",
            replaceWith = @ReplaceWith(
                    expression = "TestTimeSource",
                    imports = {"kotlin.time.TestTimeSource"}
            )
    )
    @SinceKotlin(
            version = "1.3"
    )
    @ExperimentalTime
    public static void testTimeSource() {
    }
}
