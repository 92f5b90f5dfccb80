/*
 * Stateless singleton Kotlin lambda that creates a new Anko _TableLayout for each Context, serving
 * as a Function1 factory for table layouts in Anko's view DSL.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko._TableLayout;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TableLayoutFactory extends Lambda<_TableLayout> implements Function1<Context, _TableLayout> {
    public static final TableLayoutFactory INSTANCE = new TableLayoutFactory();

    @Override
    @NotNull
    public final _TableLayout invoke(@NotNull Context ctx) {
        // A null Context is rejected before the layout is constructed.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new _TableLayout(ctx);
    }


    public TableLayoutFactory() {
        super(1);
    }
}
