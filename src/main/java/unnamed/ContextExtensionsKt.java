package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Anko's Context.runOnUiThread: runs f with the context at once on the main thread, or posts it
 * there from any other thread.
 */
public final class ContextExtensionsKt {
    public static final void showAlertInit(@NotNull Context receiver, @NotNull Function1<? super Context, ?> f) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        if (Thread.currentThread() == MainThreadHolder.INSTANCE.getMainThread()) {
            f.invoke(receiver);
        } else {
            MainThreadHolder.INSTANCE.getMainHandler().post(new ContextActionRunnable(receiver, f));
        }
    }
}
