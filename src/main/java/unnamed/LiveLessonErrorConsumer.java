package unnamed;

import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed live-room parameter request: mediaParam gets null.
 */
public final class LiveLessonErrorConsumer implements Consumer<Throwable> {
    public final ClassDetailViewModel viewModel;

    public LiveLessonErrorConsumer(ClassDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable it) {
        // ClassDetailLiveObserver treats null as a network failure.
        this.viewModel.getMediaParam().setValue(null);
    }
}
