/*
 * Provides one shared function object that builds an Anko _FrameLayout from a Context, for callers
 * that expect a Function1<Context, _FrameLayout> factory.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko._FrameLayout;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnkoFrameLayoutFactory extends Lambda<_FrameLayout> implements Function1<Context, _FrameLayout> {

	public static final AnkoFrameLayoutFactory INSTANCE = new AnkoFrameLayoutFactory();

	public AnkoFrameLayoutFactory() {
		// The arity given to Lambda is 1, which matches invoke's single Context parameter.
		super(1);
	}

	@NotNull
	@Override
	public final _FrameLayout invoke(@NotNull Context ctx) {
		Intrinsics.checkParameterIsNotNull(ctx, "ctx");
		return new _FrameLayout(ctx);
	}
}
