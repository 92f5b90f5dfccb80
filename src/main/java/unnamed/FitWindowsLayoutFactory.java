/*
 * Stateless one-argument Kotlin function, shared through INSTANCE, that builds a new
 * FitWindowsFrameLayout for the given Context on every call.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.FitWindowsFrameLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FitWindowsLayoutFactory extends Lambda<FitWindowsFrameLayout> implements Function1<Context, FitWindowsFrameLayout> {
	public static final FitWindowsLayoutFactory INSTANCE = new FitWindowsLayoutFactory();

	@Override
	@NotNull
	public final FitWindowsFrameLayout invoke(@NotNull Context ctx) {
		// A null ctx throws here, before any layout is created.
		Intrinsics.checkParameterIsNotNull(ctx, "ctx");
		FitWindowsFrameLayout view = new FitWindowsFrameLayout(ctx);
		return view;
	}

	public FitWindowsLayoutFactory() {
		// Arity 1 matches invoke's single Context parameter.
		super(1);
	}
}
