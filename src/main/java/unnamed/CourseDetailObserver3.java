/*
 * Lifecycle observer that passes each CourseDetailBean it receives, including null, to
 * ClassDetailActivity2.invokeUpdateCourseHeader along with the activity it was built with.
 */
package unnamed;

import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

public final class CourseDetailObserver3 implements Observer<CourseDetailBean> {
   @Override
   public final void onChanged(@Nullable CourseDetailBean it) {
      ClassDetailActivity2.invokeUpdateCourseHeader(activity, it);
   }

   public CourseDetailObserver3(ClassDetailActivity2 activity) {
      this.activity = activity;
   }
   public final ClassDetailActivity2 activity;
}
