/*
 * Adapts a Kotlin Function1 to a dialog click listener: each click invokes the function with the
 * dialog, and the which index is not passed on.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickAdapter2 implements DialogInterface.OnClickListener {
   public final Function1 action;

   public DialogClickAdapter2(Function1 action) {
      this.action = action;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Function1 action = this.action;
      // A null dialog throws here, before action runs.
      Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
      action.invoke(dialog);
   }
}
