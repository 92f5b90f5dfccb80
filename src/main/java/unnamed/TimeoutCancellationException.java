/*
 * Cancellation raised on timeout, with a message such as "Timed out waiting for 5 SECONDS" built
 * from the amount and the unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long j, @NotNull TimeUnit unit) {
        super("Timed out waiting for " + j + ' ' + unit);
        Intrinsics.checkParameterIsNotNull(unit, "unit");
    }
}
