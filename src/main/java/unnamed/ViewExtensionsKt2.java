/*
 * Chaining helper that hands a view and a function to ViewTreeUtils.INSTANCE.apply. It then
 * returns the same view with its original type, so the call can sit inside larger expressions.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt2 {
	@NotNull
	public static final <T extends View> T apply(@NotNull T receiver, @NotNull Function1<? super View, Unit> f) {
		Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
		Intrinsics.checkParameterIsNotNull(f, "f");
		ViewTreeUtils.INSTANCE.apply(receiver, f);
		return receiver;
	}
}
