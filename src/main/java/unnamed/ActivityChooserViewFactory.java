/*
 * Supplies a view factory that takes a Context and returns a new ActivityChooserView for that
 * context. The one shared INSTANCE holds no state, so every caller can reuse it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ActivityChooserView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityChooserViewFactory extends Lambda<ActivityChooserView> implements Function1<Context, ActivityChooserView> {
    public ActivityChooserViewFactory() {
        // Declares an arity of 1, which matches the single Context parameter of invoke.
        super(1);
    }

    @Override
    @NotNull
    public final ActivityChooserView invoke(@NotNull Context ctx) {
        // Fails at once if the context is null, before the view constructor is called.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new ActivityChooserView(ctx);
    }

    public static final ActivityChooserViewFactory INSTANCE = new ActivityChooserViewFactory();
}
