/*
 * Kotlin one-argument function object that builds a new ViewStub for a given Context.
 */
package unnamed;

import android.content.Context;
import android.view.ViewStub;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewStubFactory2 extends Lambda<ViewStub> implements Function1<Context, ViewStub> {
    /**
     * A shared stateless instance; each invoke still returns a fresh ViewStub.
     */
    public static final ViewStubFactory2 INSTANCE = new ViewStubFactory2();

    public ViewStubFactory2() {
        // Arity 1 matches Function1's single Context argument.
        super(1);
    }

    @Override
    @NotNull
    public final ViewStub invoke(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        return new ViewStub(context);
    }
}
