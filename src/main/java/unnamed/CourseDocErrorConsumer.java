package unnamed;

import com.work.onlineschool.views.mycourse.MyCourseLessonListViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed document load posts null, as a non-200 answer does in CourseDocConsumer.
 */
public final class CourseDocErrorConsumer implements Consumer<Throwable> {
    public final MyCourseLessonListViewModel viewModel;

    public CourseDocErrorConsumer(MyCourseLessonListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable it) {
        this.viewModel.getCourseListLiveData().setValue(null);
    }
}
