/*
 * Reacts to a new course list for a live-course fragment. A non-empty list replaces the adapter's
 * courses when the fragment's category id is 0 and is appended otherwise. The fragment's
 * first-load flag is then set from the list size.
 */
package unnamed;

import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.course.LiveFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

public final class CourseListObserver3 implements Observer<ArrayList<CommonCourseBean>> {
   public final LiveFragment fragment;

   public CourseListObserver3(final LiveFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(@Nullable final ArrayList<CommonCourseBean> it) {
      // Null or empty lists change neither the adapter nor the flag.
      if (it != null && !it.isEmpty()) {
         if (this.fragment.getCategoryId() == 0) {
            this.fragment.getRecommendAdapter().updateCourses(it);
         } else {
            this.fragment.getRecommendAdapter().appendCourses(it);
         }

         boolean firstLoad;
         // Lists of 12 or more items set the flag true and shorter ones set it false; for example,
         // 11 items gives false and 12 gives true.
         if (it.size() < 12) {
            firstLoad = false;
         } else {
            firstLoad = true;
         }

         this.fragment.setFirstLoad(firstLoad);
      }

   }
}
