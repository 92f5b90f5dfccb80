/*
 * A shared one-argument Kotlin function object that dismisses the DialogInterface it is invoked
 * with and returns Unit.
 */
package unnamed;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismisser2 extends Lambda implements Function1 {
   public static final DialogDismisser2 INSTANCE = new DialogDismisser2();

   public final void dismissDialog(@NotNull DialogInterface $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.dismiss();
   }

   @Override
   public Object invoke(Object dialog) {
      this.dismissDialog((DialogInterface) dialog);
      return Unit.INSTANCE;
   }

   public DialogDismisser2() {
      super(1);
   }
}
