/*
 * Click handler on MyCourseLessonListActivity that opens RecommendListActivity. It passes the
 * activity's cc video id and cc user id, read at the moment of the click.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.course.recommend.RecommendListActivity;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;

public final class MyCourseLessonClickListener implements View.OnClickListener {
   public final MyCourseLessonListActivity activity;

   @Override
   public final void onClick(View it) {
      RecommendListActivity.launcher.start(activity, MyCourseLessonListActivity.getCcVideoId(activity), MyCourseLessonListActivity.getCcUserId(activity));
   }

   public MyCourseLessonClickListener(MyCourseLessonListActivity activity) {
      super();
      this.activity = activity;
   }
}
