package unnamed;

import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player's state: once the video is prepared, has ended or failed, the page's progress
 * spinner is hidden.
 */
public final class VideoStateListener implements CCPlayerView.PlayerEventListener {
    public final ClassDetailActivity2 activity;

    public VideoStateListener(ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared() {
        this.activity.findViewCached(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    public final void onCompleted() {
        this.activity.findViewCached(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    public final void onError() {
        this.activity.findViewCached(R.id.progress).setVisibility(View.GONE);
    }
}
