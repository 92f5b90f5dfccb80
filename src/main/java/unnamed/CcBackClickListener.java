/*
 * Back-arrow handler for the lesson detail's CC player, which calls the activity's static exit
 * helper.
 */
package unnamed;

import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player's back button leaves full screen.
 */
public final class CcBackClickListener implements CCPlayerView.BackClickListener {
    public final MyLessonDetailActivity activity;

    public CcBackClickListener(MyLessonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        // This goes straight to the exit helper and not through onBackPressed.
        MyLessonDetailActivity.callExitFullScreen(this.activity);
    }
}
