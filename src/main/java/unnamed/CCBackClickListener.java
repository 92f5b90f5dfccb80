package unnamed;

import android.app.Activity;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player's back arrow: acts as the back key (leaves fullscreen first).
 */
public final class CCBackClickListener implements CCPlayerView.BackClickListener {
    public final Activity activity;

    public CCBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        this.activity.onBackPressed();
    }
}
