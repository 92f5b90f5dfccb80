package unnamed;

import android.content.Context;
import android.inputmethodservice.ExtractEditText;

import org.jetbrains.annotations.NotNull;

public final class ExtractEditTextFactory extends Fbb<ExtractEditText>
        implements Kab<Context, ExtractEditText> {
    /**
     * One shared instance serves all callers, since invoke keeps no state.
     */
    public static final ExtractEditTextFactory INSTANCE = new ExtractEditTextFactory();

    public ExtractEditTextFactory() {
        super(1);
    }

    @NotNull
    @Override
    public final ExtractEditText invoke(@NotNull Context ctx) {
        Ebb.f(ctx, "ctx");
        // Each call builds a new view bound to the given context.
        return new ExtractEditText(ctx);
    }
}
