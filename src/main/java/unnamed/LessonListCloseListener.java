/*
 * Finishes the given lesson list activity on any click, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;

public final class LessonListCloseListener implements View.OnClickListener {

    public final MyCourseLessonListActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public LessonListCloseListener(MyCourseLessonListActivity activity) {
        this.activity = activity;
    }
}
