package unnamed;

import android.content.Context;
import android.widget.RadioButton;

import org.jetbrains.annotations.NotNull;

public final class RadioButtonFactory extends Fbb<RadioButton> implements Kab<Context, RadioButton> {
    public static final RadioButtonFactory INSTANCE = new RadioButtonFactory();

    /**
     * Creates a new RadioButton on every call; ctx must not be null.
     */
    @Override
    @NotNull
    public final RadioButton invoke(@NotNull Context ctx) {
        Ebb.f(ctx, "ctx");
        return new RadioButton(ctx);
    }

    public RadioButtonFactory() {
        super(1);
    }
}
