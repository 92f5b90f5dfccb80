package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/** A screen's loading dialog; the search results declare one and show the base activity's instead. */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
