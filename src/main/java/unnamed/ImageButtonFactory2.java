/*
 * A shared, stateless one-argument function that creates a plain ImageButton for the Context it is
 * given.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageButton;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageButtonFactory2 extends Lambda<ImageButton> implements Function1<Context, ImageButton> {
    public static final ImageButtonFactory2 INSTANCE = new ImageButtonFactory2();

    public ImageButtonFactory2() {
        super(1);
    }

    @Override
    @NotNull
    public final ImageButton invoke(@NotNull Context ctx) {
        // A null Context fails here with an exception that names ctx, before any view is created.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new ImageButton(ctx);
    }
}
