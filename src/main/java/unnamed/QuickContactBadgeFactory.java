/*
 * Shared Kotlin one-argument function that builds a new QuickContactBadge for the given Context.
 * It is used through INSTANCE; the arity 1 passed to Lambda matches its single parameter.
 */
package unnamed;

import android.content.Context;
import android.widget.QuickContactBadge;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickContactBadgeFactory extends Lambda<QuickContactBadge> implements Function1<Context, QuickContactBadge> {

    public static final QuickContactBadgeFactory INSTANCE = new QuickContactBadgeFactory();

    public QuickContactBadgeFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final QuickContactBadge invoke(@NotNull Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return new QuickContactBadge(ctx);
    }
}
