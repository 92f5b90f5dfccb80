/*
 * On any error from the lesson list stream, sets the view model's note LiveData to its load-error
 * value; the Throwable itself is not used.
 */
package unnamed;

import com.work.onlineschool.views.mycourse.MyCourseLessonListViewModel;
import io.reactivex.functions.Consumer;

public final class LessonListErrorConsumer2 implements Consumer<Throwable> {
    public final MyCourseLessonListViewModel viewModel;

    @Override
    public final void accept(Throwable it) {
        this.viewModel.getNoteLiveData().setValue(this.viewModel.getLoadError());
    }

    public LessonListErrorConsumer2(MyCourseLessonListViewModel model) {
        this.viewModel = model;
    }
}
