/*
 * Keeps a WeakReference that must not be null and hands back that same reference. The referent can
 * still be collected, so get() on it may return null.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WeakRefHolder<T> {
    @NotNull
    public final WeakReference<T> weakReference;

    public WeakRefHolder(@NotNull WeakReference<T> weakRef) {
        Intrinsics.checkParameterIsNotNull(weakRef, "weakRef");
        this.weakReference = weakRef;
    }

    @NotNull
    public final WeakReference<T> getWeakReference() {
        return this.weakReference;
    }
}
