/*
 * Pushes a fetched course document result into the view model's course list LiveData, posting its
 * data on success and null otherwise.
 */
package unnamed;

import com.work.onlineschool.bean.course.CourseDocBean;
import com.work.onlineschool.views.mycourse.MyCourseLessonListViewModel;
import io.reactivex.functions.Consumer;

public final class CourseDocConsumer implements Consumer<CourseDocBean> {
    public final MyCourseLessonListViewModel viewModel;

    public CourseDocConsumer(MyCourseLessonListViewModel myCourseLessonListViewModel) {
        this.viewModel = myCourseLessonListViewModel;
    }

    @Override
    public final void accept(CourseDocBean courseDocBean) {
        Integer flag = courseDocBean.getFlag();
        // A missing flag and any code other than 200, such as 500, both set null, so observers
        // must treat null as a failed load.
        if (flag == null || flag.intValue() != 200) {
            this.viewModel.getCourseListLiveData().setValue(null);
        } else {
            this.viewModel.getCourseListLiveData().setValue(courseDocBean.getData());
        }
    }
}
