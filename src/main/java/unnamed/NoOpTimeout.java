/*
 * Provides a Timeout that never expires.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * A timeout that does nothing.
 */
public final class NoOpTimeout extends Timeout {
    @NotNull
    @Override
    public Timeout timeout(long timeout, @NotNull TimeUnit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // The requested duration is discarded after the unit has been checked for null.
        return this;
    }

    @NotNull
    @Override
    public Timeout deadlineNanoTime(long nanoTime) {
        // The deadline is discarded as well, so later checks never see it.
        return this;
    }

    @Override
    public void throwIfReached() {
    }
}
