package unnamed;

import android.view.View;
import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player's state: once the video is prepared, has ended or failed, the page's progress
 * spinner is hidden.
 */
public final class CCVideoStateListener implements CCPlayerView.PlayerEventListener {
    public final ClassDetailActivity activity;

    public CCVideoStateListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared() {
        this.activity.getCachedView(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    public final void onCompleted() {
        this.activity.getCachedView(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    public final void onError() {
        this.activity.getCachedView(R.id.progress).setVisibility(View.GONE);
    }
}
