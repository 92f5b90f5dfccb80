/*
 * Holds an object only weakly, so it can be collected while the holder lives. getOrCancel returns
 * the object while it is still reachable and otherwise throws CancellationException, which ends a
 * coroutine as cancelled rather than failed.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class WeakReferenceHolder<T> {

    public final WeakReference<T> ref;

    public WeakReferenceHolder(@NotNull T obj) {
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        this.ref = new WeakReference<>(obj);
    }

    @NotNull
    public static final WeakReference getRef(WeakReferenceHolder holder) {
        return holder.ref;
    }

    @Nullable
    public final Object getOrCancel(@NotNull Continuation<? super T> continuation) {
        Intrinsics.checkParameterIsNotNull(continuation, "$continuation");
        CoroutineProbes.onSuspend(continuation);
        // getRef(this) yields the same reference as the field; a collected object reads as null
        // here.
        Object t = getRef(this).get();
        if (t != null) {
            return t;
        }
        throw new CancellationException();
    }
}
