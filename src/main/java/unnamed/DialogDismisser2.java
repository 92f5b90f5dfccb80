package unnamed;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;

/**
 * Shared instance that dismisses whatever dialog it is handed.
 */
public final class DialogDismisser2 extends LambdaBase implements Kab {
   public static final DialogDismisser2 INSTANCE = new DialogDismisser2();

   public final void dismissDialog(@NotNull DialogInterface $receiver) {
      Ebb.f($receiver, "$receiver");
      $receiver.dismiss();
   }

   @Override
   public Object invoke(Object dialog) {
      this.dismissDialog((DialogInterface) dialog);
      return WVa.a;
   }

   public DialogDismisser2() {
      super(1);
   }
}
