package unnamed;

import com.work.onlineschool.views.mycourse.MyCourseLessonListViewModel;
import io.reactivex.functions.Consumer;

public final class LessonDetailErrorConsumer implements Consumer<Throwable> {
    public final MyCourseLessonListViewModel viewModel;

    public LessonDetailErrorConsumer(MyCourseLessonListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable it) {
        this.viewModel.getNoteLiveData().setValue("网络异常，请检查网络");
    }
}
