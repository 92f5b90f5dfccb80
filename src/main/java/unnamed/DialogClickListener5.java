package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener5 implements DialogInterface.OnClickListener {

   public final Kab callback;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Kab function = this.callback;
      Ebb.a(dialog, "dialog");
      // Only the dialog is passed on. The which button index is ignored.
      function.invoke(dialog);
   }

   public DialogClickListener5(Kab callback) {
      this.callback = callback;
   }
}
