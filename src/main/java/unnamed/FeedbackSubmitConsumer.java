/*
 * Routes the server's reply to a feedback submission into one of two view-model live values,
 * chosen by the flag in the response.
 */
package unnamed;

import com.work.onlineschool.bean.BaseBean;
import com.work.onlineschool.views.mine.model.FeedBackViewModel;
import io.reactivex.functions.Consumer;

public final class FeedbackSubmitConsumer<T> implements Consumer<BaseBean<Object>> {
    public final FeedBackViewModel viewModel;

    public FeedbackSubmitConsumer(FeedBackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(BaseBean<Object> bean) {
        // A flag of 1 sends the message to the error channel and stops; any other flag value
        // counts as a successful submission.
        if (bean.getFlag() == 1) {
            viewModel.getErrorMessage3().setValue(bean.getMsg());
            return;
        }
        viewModel.getSubmitResult().setValue(bean.getMsg());
    }
}
