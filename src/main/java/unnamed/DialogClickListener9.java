package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener9
implements DialogInterface.OnClickListener {
    public DialogClickListener9(Kab callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Kab callback = this.callback;
        Ebb.a(dialogInterface, "dialog");
        callback.invoke(dialogInterface);
    }

    public final Kab callback;
}
