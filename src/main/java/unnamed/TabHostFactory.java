/*
 * Supplies one shared function object that turns a Context into a new TabHost, for callers that
 * take a view factory as a one-argument function; each call builds a separate instance.
 */
package unnamed;

import android.content.Context;
import android.widget.TabHost;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabHostFactory extends Lambda<TabHost> implements Function1<Context, TabHost> {

    public static final TabHostFactory INSTANCE = new TabHostFactory();

    @Override
    @NotNull
    public final TabHost invoke(@NotNull Context ctx) {
            Intrinsics.checkParameterIsNotNull(ctx, "ctx");
            return new TabHost(ctx);
        }

    public TabHostFactory() {
        super(1);
    }
}
