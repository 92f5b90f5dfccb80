/*
 * Singleton function that builds a new ViewStubCompat for the given context on each call and
 * rejects a null context through Intrinsics.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ViewStubCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewStubFactory extends Lambda<ViewStubCompat> implements Function1<Context, ViewStubCompat> {
    public static final ViewStubFactory INSTANCE = new ViewStubFactory();

    public ViewStubFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final ViewStubCompat invoke(@NotNull Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // The null AttributeSet gives the stub no XML attributes, so any layout it should inflate
        // has to be set in code.
        return new ViewStubCompat(ctx, null);
    }
}
