package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * A notice from the live room (such as a refused chat message) is shown to the viewer.
 */
public final class InformationRunnable implements Runnable {
    public final Activity activity;
    public final String message;

    public InformationRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        if (!TextUtils.isEmpty(this.message)) {
            Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
        }
    }
}
