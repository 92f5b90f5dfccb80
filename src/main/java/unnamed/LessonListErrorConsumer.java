/*
 * Error handler for a lesson list stream that drops the throwable and resets the view model's
 * getMediParamLiveData value to null.
 */
package unnamed;

import com.work.onlineschool.views.mycourse.MyCourseLessonListViewModel;
import io.reactivex.functions.Consumer;

public final class LessonListErrorConsumer implements Consumer<Throwable> {
    public final MyCourseLessonListViewModel viewModel;

    public LessonListErrorConsumer(MyCourseLessonListViewModel myCourseLessonListViewModel) {
        this.viewModel = myCourseLessonListViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        // LiveData.setValue must be called on the main thread, so this consumer has to be observed
        // there.
        this.viewModel.getMediParamLiveData().setValue(null);
    }
}
