/*
 * Suspend-style iterator: hasNext and next each take a continuation and return a nullable result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendFetcher<E> {
    @Nullable
    Object next(@NotNull SuspendContinuation<? super E> continuation);

    @Nullable
    Object hasNext(@NotNull SuspendContinuation<? super Boolean> continuation);
}
