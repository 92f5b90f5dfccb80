package unnamed;

import android.content.Context;

import org.jetbrains.anko._TextSwitcher;
import org.jetbrains.annotations.NotNull;

public final class TextSwitcherFactory extends Fbb<_TextSwitcher> implements Kab<Context,
        _TextSwitcher> {
    /**
     * Single shared instance; invoke keeps no state between calls.
     */
    public static final TextSwitcherFactory INSTANCE = new TextSwitcherFactory();

    public TextSwitcherFactory() {
        super(1);
    }

    @NotNull
    @Override
    public final _TextSwitcher invoke(@NotNull Context ctx) {
        Ebb.f(ctx, "ctx");
        // A new switcher is created for every context passed in.
        return new _TextSwitcher(ctx);
    }
}
