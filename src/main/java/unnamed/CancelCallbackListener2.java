/*
 * Adapts a Kotlin Function1 to a dialog cancel listener by passing the cancelled dialog to the
 * callback. If the callback returns null, the not-null check throws.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CancelCallbackListener2 implements DialogInterface.OnCancelListener {
	public final Function1 callback;

	public CancelCallbackListener2(Function1 callback) {
		this.callback = callback;
	}

	@Override
	public final void onCancel(DialogInterface it) {
		Object object = callback.invoke(it);
		Intrinsics.checkExpressionValueIsNotNull(object, "invoke(...)");
	}
}
