/*
 * Turns a dialog button click into a call to a Kotlin one-argument function. The dialog is checked
 * for null and passed to the callback; the clicked button index is not passed on.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener5 implements DialogInterface.OnClickListener {

   public final Function1 callback;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Function1 function = this.callback;
      Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
      function.invoke(dialog);
   }

   public DialogClickListener5(Function1 callback) {
      this.callback = callback;
   }
}
