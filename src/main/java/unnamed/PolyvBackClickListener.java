package unnamed;

import android.app.Activity;
import com.work.onlineschool.widget.PolyvPlayerView;

/**
 * The Polyv player's back arrow: acts as the back key (leaves fullscreen first).
 */
public final class PolyvBackClickListener implements PolyvPlayerView.BackClickListener {
    public final Activity activity;

    public PolyvBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        this.activity.onBackPressed();
    }
}
