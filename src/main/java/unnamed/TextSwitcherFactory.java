/*
 * Single shared Kotlin function object that builds a new _TextSwitcher from a non-null Context,
 * for code that expects a view factory.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko._TextSwitcher;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSwitcherFactory extends Lambda<_TextSwitcher> implements Function1<Context,
        _TextSwitcher> {
    public static final TextSwitcherFactory INSTANCE = new TextSwitcherFactory();

    public TextSwitcherFactory() {
        super(1);
    }

    @NotNull
    @Override
    public final _TextSwitcher invoke(@NotNull Context ctx) {
        // Throws at once on a null ctx, before any view is built.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new _TextSwitcher(ctx);
    }
}
