/*
 * Kotlin function object that builds a new TextureView for the given Context on each invoke. The
 * shared INSTANCE holds no state, and super(1) gives it an arity of one.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextureViewFactory extends Lambda<TextureView> implements Function1<Context, TextureView> {
    public static final TextureViewFactory INSTANCE = new TextureViewFactory();

    public TextureViewFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final TextureView invoke(@NotNull Context context) {
        return new TextureView(context);
    }
}
