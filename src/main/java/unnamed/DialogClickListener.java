package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final UnaryFunction callback;

    public DialogClickListener(UnaryFunction function) {
        this.callback = function;
    }

    /**
     * Forwards the clicked button index to the callback, boxed as an Integer.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.invoke(Integer.valueOf(i));
    }
}
