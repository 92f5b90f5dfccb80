/*
 * Kotlin function object that creates a new RatingBar for the given Context on every call. The
 * shared INSTANCE fits any Function1<Context, RatingBar> parameter.
 */
package unnamed;

import android.content.Context;
import android.widget.RatingBar;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RatingBarFactory extends Lambda<RatingBar> implements Function1<Context, RatingBar> {
    public static final RatingBarFactory INSTANCE = new RatingBarFactory();

    public RatingBarFactory() {
        // Arity 1 matches the Context argument.
        super(1);
    }

    @Override
    @NotNull
    public final RatingBar invoke(@NotNull Context context) {
        return new RatingBar(context);
    }
}
