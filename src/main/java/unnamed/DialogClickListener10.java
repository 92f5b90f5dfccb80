/*
 * Adapts a dialog button click to a one-argument function, passing it the dialog and dropping the
 * clicked-button index.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener10 implements DialogInterface.OnClickListener {
	public final Function1 callback;

	public DialogClickListener10(Function1 function1) {
		this.callback = function1;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		Function1 function1 = this.callback;
		// Throws if a null dialog is passed in.
		Intrinsics.checkExpressionValueIsNotNull(dialogInterface, "dialog");
		function1.invoke(dialogInterface);
	}
}
