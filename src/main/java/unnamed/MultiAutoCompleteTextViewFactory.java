package unnamed;

import android.content.Context;
import android.widget.MultiAutoCompleteTextView;

import org.jetbrains.annotations.NotNull;

public final class MultiAutoCompleteTextViewFactory extends LambdaBase<MultiAutoCompleteTextView> implements UnaryFunction<Context, MultiAutoCompleteTextView> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final MultiAutoCompleteTextViewFactory INSTANCE = new MultiAutoCompleteTextViewFactory();

    public MultiAutoCompleteTextViewFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final MultiAutoCompleteTextView invoke(@NotNull Context context) {
        NullChecks.checkParameterNotNull(context, "ctx");
        return new MultiAutoCompleteTextView(context);
    }
}
