package unnamed;

import android.view.View;
import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player going fullscreen hides the page's title bar over it; leaving fullscreen shows it
 * again.
 */
public final class CCScreenSizeListener implements CCPlayerView.ScreenSizeListener {
    public final ClassDetailActivity activity;

    public CCScreenSizeListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEnterFullScreen() {
        this.activity.getCachedView(R.id.titleBarLayout).setVisibility(View.GONE);
    }

    @Override
    public final void onExitFullScreen() {
        this.activity.getCachedView(R.id.titleBarLayout).setVisibility(View.VISIBLE);
    }
}
