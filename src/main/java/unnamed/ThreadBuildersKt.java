/*
 * Kotlin-style thread helpers. threadWithDefaults resolves a bitmask of defaulted arguments and
 * then calls thread, which configures a BlockThread around the block and optionally starts it.
 * getOrSet lazily fills a ThreadLocal from a supplier.
 */
package unnamed;

import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadBuildersKt {
    // Replaces each argument whose bit is set in defaultsMask with its default value.
    public static Thread threadWithDefaults(boolean startFlag, boolean daemonFlag, ClassLoader classLoader, String threadName, int threadPriority, Function0 block, int defaultsMask, Object unused) {
        // Example: mask 30 (bits 2, 4, 8 and 16) keeps startFlag but forces daemon false, loader
        // and name null, and priority -1.
        boolean start = (defaultsMask & 1) != 0 ? true : startFlag;
        boolean daemon = (defaultsMask & 2) != 0 ? false : daemonFlag;
        ClassLoader contextClassLoader = (defaultsMask & 4) != 0 ? null : classLoader;
        String name = (defaultsMask & 8) != 0 ? null : threadName;
        return thread(start, daemon, contextClassLoader, name, (defaultsMask & 16) != 0 ? -1 : threadPriority, block);
    }

    @NotNull
    public static final Thread thread(boolean start, boolean isDaemon, @Nullable ClassLoader classLoader, @Nullable String name, int priority, @NotNull Function0<Unit> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        Thread thread = new BlockThread(block);
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // A priority of 0 or below, such as the defaulted -1, leaves the thread's inherited
        // priority unchanged.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (classLoader != null) {
            thread.setContextClassLoader(classLoader);
        }
        // Start comes last because setDaemon throws IllegalThreadStateException on a thread that
        // is already running.
        if (start) {
            thread.start();
        }
        return thread;
    }

    @InlineOnly
    public static final <T> T getOrSet(@NotNull ThreadLocal<T> threadLocal, Function0<? extends T> defaultValue) {
        T value;
        T current = threadLocal.get();
        // A stored null counts as unset, so a supplier that returns null is invoked again on every
        // call.
        if (current == null) {
            value = defaultValue.invoke();
            threadLocal.set(value);
        } else {
            value = current;
        }
        return value;
    }
}
