/*
 * Routes each CourseDetailBean delivered through an RxJava Consumer to one of three LiveData
 * holders of MyCourseLessonListViewModel, chosen by the bean's flag.
 */
package unnamed;

import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.mycourse.MyCourseLessonListViewModel;
import io.reactivex.functions.Consumer;

public final class CourseDetailObserver implements Consumer<CourseDetailBean> {
   public CourseDetailObserver(MyCourseLessonListViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(CourseDetailBean it) {
      // Flag 1 publishes the whole bean. Flag 2 sends its msg to the title LiveData. Any other
      // flag, such as 0 or 3, sends msg to the note LiveData.
      if (it.getFlag() == 1) {
         this.viewModel.getCourseDetailLiveData().setValue(it);
      } else if (it.getFlag() == 2) {
         this.viewModel.getTitleLiveData().setValue(it.getMsg());
      } else {
         this.viewModel.getNoteLiveData().setValue(it.getMsg());
      }

   }

   public final MyCourseLessonListViewModel viewModel;
}
