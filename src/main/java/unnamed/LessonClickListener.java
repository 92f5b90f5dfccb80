/*
 * Handles item clicks from TuiJianLessonAdapter by opening ClassDetailActivity2 from the host
 * activity for the clicked item's id.
 */
package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.views.course.recommend.TuiJianLessonAdapter;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;

public final class LessonClickListener implements TuiJianLessonAdapter.ItemClickListener {
    public final MyCourseLessonListActivity activity;

    public LessonClickListener(MyCourseLessonListActivity myCourseLessonListActivity) {
        this.activity = myCourseLessonListActivity;
    }

    @Override
    public void onItemClick(int position, int id) {
        // The position argument is unused, so only id decides which detail screen opens.
        ClassDetailActivity2.LAUNCHER.start(this.activity, id);
    }
}
