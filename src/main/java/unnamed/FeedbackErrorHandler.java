package unnamed;

import com.work.onlineschool.views.mine.model.FeedBackViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed feedback request: the network-error text goes to the error message.
 */
public final class FeedbackErrorHandler implements Consumer<Throwable> {
    public final FeedBackViewModel viewModel;

    public FeedbackErrorHandler(FeedBackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) {
        viewModel.getErrorMessage3().setValue(viewModel.getErrorMessage());
    }
}
