/*
 * Reads the CC video id and CC user id through MyCourseLessonListActivity's static accessors at
 * click time, and passes them, with the held activity as context, to RecommendListActivity's
 * launcher.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.course.recommend.RecommendListActivity;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;

/**
 * Click handler that starts {@link RecommendListActivity} from {@link MyCourseLessonListActivity}.
 **/
public final class CourseLessonClickListener implements View.OnClickListener {
  public final MyCourseLessonListActivity activity;

  public CourseLessonClickListener(MyCourseLessonListActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View view) {
    RecommendListActivity.launcher.start(this.activity, MyCourseLessonListActivity.getCcVideoId(this.activity), MyCourseLessonListActivity.getCcUserId(this.activity));
  }
}
