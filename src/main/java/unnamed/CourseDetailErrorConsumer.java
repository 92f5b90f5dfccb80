package unnamed;

import com.work.onlineschool.views.mycourse.MyCourseLessonListViewModel;
import io.reactivex.functions.Consumer;

public final class CourseDetailErrorConsumer implements Consumer<Throwable> {
    public final MyCourseLessonListViewModel viewModel;

    public CourseDetailErrorConsumer(MyCourseLessonListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable it) {
        // A failed course detail load is told to the user through the note.
        this.viewModel.getNoteLiveData().setValue("网络异常，请检查网络");
    }
}
