package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player's back arrow: acts as the back key (leaves fullscreen first).
 */
public final class CCBackClickListener implements CCPlayerView.BackClickListener {
    public final ClassDetailActivity activity;

    public CCBackClickListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        this.activity.onBackPressed();
    }
}
