package unnamed;

import android.view.View;
import com.work.onlineschool.R;
import android.app.Activity;
import com.work.onlineschool.widget.PolyvPlayerView;

/**
 * The Polyv player's state: once the video is started or has ended, the page's progress spinner is
 * hidden; a failure changes nothing on the page.
 */
public final class PolyvVideoStateListener implements PolyvPlayerView.VideoStateListener {
    public final Activity activity;

    public PolyvVideoStateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoPlay() {
        this.activity.findViewById(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    public final void onVideoStop() {
        this.activity.findViewById(R.id.progress).setVisibility(View.GONE);
    }
}
