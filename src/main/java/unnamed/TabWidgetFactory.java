package unnamed;

import android.content.Context;
import android.widget.TabWidget;

import org.jetbrains.annotations.NotNull;

public final class TabWidgetFactory extends Fbb<TabWidget> implements Kab<Context, TabWidget> {
    /**
     * Holds no state, so one shared instance serves every call. Each invoke returns a new
     * TabWidget.
     */
    public static final TabWidgetFactory INSTANCE = new TabWidgetFactory();

    public TabWidgetFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final TabWidget invoke(@NotNull Context ctx) {
        Ebb.f(ctx, "ctx");
        return new TabWidget(ctx);
    }
}
