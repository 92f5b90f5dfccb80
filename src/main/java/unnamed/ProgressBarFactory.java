package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

import org.jetbrains.annotations.NotNull;

public final class ProgressBarFactory extends LambdaBase<ProgressBar> implements Kab<Context, ProgressBar> {
    public static final ProgressBarFactory INSTANCE = new ProgressBarFactory();

    public ProgressBarFactory() {
        super(1);
    }

    /**
     * The shared instance holds no state, and each call makes a new ProgressBar for the given
     * context.
     */
    @Override
    @NotNull
    public final ProgressBar invoke(@NotNull Context context) {
        Ebb.f(context, "ctx");
        return new ProgressBar(context);
    }
}
