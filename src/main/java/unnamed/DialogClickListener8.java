/*
 * Adapts a Kotlin one-argument function to a DialogInterface click listener by invoking it with
 * the dialog; the button index is not passed on.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener8 implements DialogInterface.OnClickListener {
   public final Function1 callback;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Function1 callback = this.callback;
      // Throws if a null dialog arrives, so the callback never receives null.
      Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
      callback.invoke(dialog);
   }

   public DialogClickListener8(Function1 callback) {
      this.callback = callback;
   }
}
