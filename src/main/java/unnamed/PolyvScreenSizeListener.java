package unnamed;

import android.view.View;
import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.widget.PolyvPlayerView;

/**
 * The Polyv player going fullscreen hides the page's title bar over it; leaving fullscreen shows it
 * again.
 */
public final class PolyvScreenSizeListener implements PolyvPlayerView.ScreenSizeListener {
    public final ClassDetailActivity activity;

    public PolyvScreenSizeListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEnterFullscreen() {
        this.activity.getCachedView(R.id.titleBarLayout).setVisibility(View.GONE);
    }

    @Override
    public final void onExitFullscreen() {
        this.activity.getCachedView(R.id.titleBarLayout).setVisibility(View.VISIBLE);
    }
}
