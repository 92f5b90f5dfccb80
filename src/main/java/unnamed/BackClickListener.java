package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The title bar's back arrow: closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }
}
