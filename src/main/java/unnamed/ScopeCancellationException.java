/*
 * CancellationException subtype that only passes its message to the parent. The message may be
 * null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.Nullable;

public final class ScopeCancellationException extends CancellationException {
    public ScopeCancellationException(@Nullable String message) {
        super(message);
    }
}
