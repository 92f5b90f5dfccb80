/*
 * Back-button callback for CCPlayerView that calls MyCourseLessonListActivity.onPlayerBackClick on
 * the held activity, which decides what going back means.
 */
package unnamed;

import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;
import com.work.onlineschool.widget.CCPlayerView;

public final class MyCourseBackListener implements CCPlayerView.BackClickListener {
    public final MyCourseLessonListActivity activity;

    public MyCourseBackListener(MyCourseLessonListActivity myCourseLessonListActivity) {
        this.activity = myCourseLessonListActivity;
    }

    @Override
    public void onBackClick() {
        MyCourseLessonListActivity.onPlayerBackClick(this.activity);
    }
}
