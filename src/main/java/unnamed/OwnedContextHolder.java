/*
 * Subclass of kqb that keeps the given context and owner in its own fields and returns them from
 * a() and getOwner(), while b() does nothing.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OwnedContextHolder<T> extends kqb<T> {
    @NotNull
    public final Context context;
    public final T owner;

    @Override
    @NotNull
    public Context a() {
        return this.context;
    }

    @Override
    public T getOwner() {
        return this.owner;
    }

    @Override
    public void b() {
    }

    public OwnedContextHolder(@NotNull final Context ctx, final T owner, final boolean startOff) {
        super(ctx, owner, startOff);
        // Throws if ctx is null; owner may be null and is stored as given.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        this.context = ctx;
        this.owner = owner;
    }
}
