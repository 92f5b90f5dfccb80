/*
 * Holds a Handler bound to the main Looper and the main thread itself. Both are set once by the
 * static initializer when the class is first loaded.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MainThreadHolder {
    @NotNull
    public static Handler mainHandler = null;
    @NotNull
    public static Thread mainThread = null;
    public static MainThreadHolder INSTANCE = null;

    static {
        new MainThreadHolder();
    }

    public MainThreadHolder() {
        // The constructor writes static fields, so creating another instance replaces INSTANCE and
        // the handler with new objects.
        INSTANCE = this;
        Handler handler = new Handler(Looper.getMainLooper());
        this.mainHandler = handler;
        Thread thread = Looper.getMainLooper().getThread();
        Intrinsics.checkExpressionValueIsNotNull(thread, "Looper.getMainLooper().thread");
        this.mainThread = thread;
    }

    @NotNull
    public final Handler getMainHandler() {
        return this.mainHandler;
    }

    @NotNull
    public final Thread getMainThread() {
        return this.mainThread;
    }
}
