/*
 * Static factories for coroutine contexts backed by a fixed thread count. newSingleThreadContext
 * asks for one thread. newFixedThreadPoolContext checks the count, passes parent through
 * Ehb.c_3.a, and combines the result with a new dib built from the count, the name and that value.
 * The $default variants take a mask of omitted arguments and substitute null for parent when its
 * bit is set.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadContexts {
    @NotNull
    public static CoroutineContext newSingleThreadContext$default(String name, Ehb parent, int mask, Object marker) {
        // Mask value 2 marks the second parameter, parent, as omitted. Mask 2 therefore gives null
        // even if a parent was passed.
        if ((mask & 2) != 0) {
            parent = (Ehb) null;
        }
        return newSingleThreadContext(name, parent);
    }

    @NotNull
    public static final CoroutineContext newSingleThreadContext(@NotNull String name, @Nullable Ehb parent) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        return newFixedThreadPoolContext(1, name, parent);
    }

    @NotNull
    public static CoroutineContext newFixedThreadPoolContext$default(int nThreads, String name, Ehb parent, int mask, Object marker) {
        // Here parent is the third parameter, so its bit is value 4.
        if ((mask & 4) != 0) {
            parent = (Ehb) null;
        }
        return newFixedThreadPoolContext(nThreads, name, parent);
    }

    @NotNull
    public static final CoroutineContext newFixedThreadPoolContext(int nThreads, @NotNull String name, @Nullable Ehb parent) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        // A count of zero or less throws IllegalArgumentException, for example with "Expected at
        // least one thread, but 0 specified".
        if (nThreads >= 1) {
            // parent is reassigned, so dib receives the value from Ehb.c_3.a rather than the
            // caller's argument.
            parent = Ehb.c_3.a(parent);
            return parent.a(new dib(nThreads, name, parent));
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Expected at least one thread, but ");
        sb.append(nThreads);
        sb.append(" specified");
        throw new IllegalArgumentException(sb.toString().toString());
    }
}
