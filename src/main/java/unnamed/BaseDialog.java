package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A themed dialog whose subclasses choose in onCreate whether Back may close it.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setupCancelable(Bundle savedInstanceState) {
        setCancelable(true);
    }

    public void setupNotCancelable(Bundle savedInstanceState) {
        setCancelable(false);
    }
}
