package unnamed;

import android.view.View;
import com.work.onlineschool.R;
import android.app.Activity;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player going fullscreen hides the page's title bar over it; leaving fullscreen shows it
 * again.
 */
public final class CCScreenSizeListener implements CCPlayerView.ScreenSizeListener {
    public final Activity activity;

    public CCScreenSizeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEnterFullScreen() {
        this.activity.findViewById(R.id.titleBarLayout).setVisibility(View.GONE);
    }

    @Override
    public final void onExitFullScreen() {
        this.activity.findViewById(R.id.titleBarLayout).setVisibility(View.VISIBLE);
    }
}
