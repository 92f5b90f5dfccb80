/*
 * Error callback for a reply request that sets the view model's reply text to a fixed network
 * error message.
 */
package unnamed;

import com.work.onlineschool.views.course.viewmodel.CommentDetailViewModel;
import io.reactivex.functions.Consumer;

public final class NetworkErrorConsumer7 implements Consumer<Throwable> {
    public final CommentDetailViewModel viewModel;

    public NetworkErrorConsumer7(final CommentDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Every error type gets the same message, and the throwable itself is not inspected.
        this.viewModel.getReplyText().setValue("网络异常，请检查网络");
    }
}
