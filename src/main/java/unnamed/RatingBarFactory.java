package unnamed;

import android.content.Context;
import android.widget.RatingBar;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless function that makes a new RatingBar for each context, so the single INSTANCE can be
 * shared.
 */
public final class RatingBarFactory extends LambdaBase<RatingBar> implements OneArgFunction<Context, RatingBar> {
    public static final RatingBarFactory INSTANCE = new RatingBarFactory();

    public RatingBarFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final RatingBar invoke(@NotNull Context context) {
        return new RatingBar(context);
    }
}
