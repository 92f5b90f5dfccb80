package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.widget.PolyvPlayerView;

/**
 * The Polyv player's back arrow: acts as the back key (leaves fullscreen first).
 */
public final class PolyvBackClickListener implements PolyvPlayerView.BackClickListener {
    public final ClassDetailActivity activity;

    public PolyvBackClickListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        this.activity.onBackPressed();
    }
}
