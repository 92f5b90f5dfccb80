package unnamed;

import android.content.Context;
import android.widget.ViewFlipper;

import org.jetbrains.annotations.NotNull;

/**
 * One shared INSTANCE; each invoke builds a new ViewFlipper on the given context.
 */
public final class ViewFlipperFactory extends Fbb<ViewFlipper> implements Kab<Context, ViewFlipper>{
    @Override
    @NotNull
    public final ViewFlipper invoke(@NotNull Context ctx) {
        Ebb.f(ctx, "ctx");
        return new ViewFlipper (ctx);
    }

    public static final ViewFlipperFactory INSTANCE = new ViewFlipperFactory();

    public ViewFlipperFactory() {
        super(1);
    }
}
