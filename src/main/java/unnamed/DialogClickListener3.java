/*
 * Bridges a dialog button click to a one-argument function, which receives the dialog itself.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
   public final Function1 action;

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      Function1 callback = this.action;
      // The button index i is ignored, and a null dialog throws here before the function is
      // invoked.
      Intrinsics.checkExpressionValueIsNotNull(dialogInterface, "dialog");
      callback.invoke(dialogInterface);
   }

   public DialogClickListener3(Function1 action) {
      this.action = action;
   }
}
