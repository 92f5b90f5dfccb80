/*
 * Dialog button listener that ignores which button was pressed and passes only the dialog to the
 * stored one-argument function.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener4 implements DialogInterface.OnClickListener {

    public final Function1 callback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
      // The button index is dropped and the function's return value is discarded.
      this.callback.invoke(dialog);
    }

    public DialogClickListener4(Function1 callback) {
      this.callback = callback;
    }
  }
