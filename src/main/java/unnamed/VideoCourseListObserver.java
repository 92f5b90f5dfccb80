/*
 * Each course list the fragment observes goes into mTuiJianLessonAdapter: it replaces the rows
 * when getFirstCode is 0 and is appended otherwise. Then setFirstLoad records whether the list had
 * at least twelve items. A null or empty list leaves both the adapter and the flag unchanged.
 */
package unnamed;

import com.work.onlineschool.bean.course.CommonCourseBean;
import com.work.onlineschool.views.course.VideoFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

public final class VideoCourseListObserver implements Observer<ArrayList<CommonCourseBean>> {
   public final VideoFragment fragment;

   public VideoCourseListObserver(final VideoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(@Nullable final ArrayList<CommonCourseBean> it) {
      if (it != null && !it.isEmpty()) {
         if (this.fragment.getFirstCode() == 0) {
            this.fragment.mTuiJianLessonAdapter.updateCourses(it);
         } else {
            this.fragment.mTuiJianLessonAdapter.appendCourses(it);
         }

         boolean firstLoad;
         // For example, 11 courses set firstLoad to false, while 12 or more set it to true.
         if (it.size() < 12) {
            firstLoad = false;
         } else {
            firstLoad = true;
         }

         this.fragment.setFirstLoad(firstLoad);
      }

   }
}
