package unnamed;

import android.content.Context;
import android.view.TextureView;

import org.jetbrains.annotations.NotNull;

public final class TextureViewFactory extends Fbb<TextureView> implements Kab<Context, TextureView> {
    /**
     * One shared instance exists, but every invoke still creates a new TextureView for the given
     * context.
     */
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
