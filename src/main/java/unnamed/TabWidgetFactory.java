/*
 * Shared singleton function object that builds a new TabWidget for the given Context on each call.
 */
package unnamed;

import android.content.Context;
import android.widget.TabWidget;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabWidgetFactory extends Lambda<TabWidget> implements Function1<Context, TabWidget> {
    public static final TabWidgetFactory INSTANCE = new TabWidgetFactory();

    public TabWidgetFactory() {
        // Arity 1 matches the single Context parameter of invoke.
        super(1);
    }

    @Override
    @NotNull
    public final TabWidget invoke(@NotNull Context ctx) {
        // A null context is rejected before the widget is built.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new TabWidget(ctx);
    }
}
