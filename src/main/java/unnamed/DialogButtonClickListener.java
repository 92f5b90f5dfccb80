/*
 * Turns an Android dialog click into a call on the held Folder. The dialog is checked for null,
 * then passed on with the clicked button index unchanged.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

   public final Folder listener;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Folder callback = this.listener;
      Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
      callback.fold(dialog, which);
   }

   public DialogButtonClickListener(Folder listener) {
      this.listener = listener;
   }
}
