package unnamed;

import com.work.onlineschool.views.mycourse.MyCourseViewModel;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    public final MyCourseViewModel viewModel;

    @Override
    public final void accept(Throwable throwable) {
        // The throwable itself is dropped. The view model's own error message is always shown
        // instead.
        this.viewModel.getMessage().setValue(this.viewModel.getErrorMessage());
    }

    public ErrorConsumer(MyCourseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
