/*
 * On the lesson detail page, the Polyv player's back button is routed to
 * MyLessonDetailActivity.callExitFullScreen; the activity gets no back press and is not finished.
 */
package unnamed;

import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import com.work.onlineschool.widget.PolyvPlayerView;

/**
 * The Polyv player's back button leaves full screen.
 */
public final class PolyvBackClickListener2 implements PolyvPlayerView.BackClickListener {
    public final MyLessonDetailActivity activity;

    public PolyvBackClickListener2(MyLessonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        MyLessonDetailActivity.callExitFullScreen(this.activity);
    }
}
