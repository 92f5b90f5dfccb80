package unnamed;

import android.content.Context;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageViewFactory
extends Lambda<ImageView>
implements Function1<Context, ImageView> {
	/**
	 * This stateless singleton is shared by all callers.
	 */
	public static final ImageViewFactory INSTANCE = new ImageViewFactory();

	@Override
	@NotNull
	public final ImageView invoke(@NotNull Context ctx) {
		return new ImageView(ctx);
	}

	public ImageViewFactory() {
		// An arity of 1 matches the single Context parameter of invoke.
		super(1);
	}
}
