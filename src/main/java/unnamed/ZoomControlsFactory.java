/*
 * Single shared function object that makes a new ZoomControls for any given Context.
 */
package unnamed;

import android.content.Context;
import android.widget.ZoomControls;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZoomControlsFactory extends Lambda<ZoomControls> implements Function1<Context, ZoomControls> {
	public static final ZoomControlsFactory INSTANCE;

	@Override
	@NotNull
	public final ZoomControls invoke(@NotNull Context ctx) {
		Intrinsics.checkParameterIsNotNull(ctx, "ctx");
		return new ZoomControls(ctx);
	}

	static {
		// The instance is created once in the static initializer. Each invoke still builds a new
		// view, and the ctx check throws on null.
		ZoomControlsFactory zoomControlsFactory = new ZoomControlsFactory();
		INSTANCE = zoomControlsFactory;
	}

	public ZoomControlsFactory() {
		super(1);
	}
}
