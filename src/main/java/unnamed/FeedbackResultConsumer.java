package unnamed;

import com.work.onlineschool.bean.BaseBean;
import com.work.onlineschool.views.mine.model.FeedBackViewModel;
import io.reactivex.functions.Consumer;

/**
 * The feedback answer: on flag 1 the server's message goes to submitResult, otherwise to the error message.
 */
public final class FeedbackResultConsumer implements Consumer<BaseBean> {
    public final FeedBackViewModel viewModel;

    public FeedbackResultConsumer(FeedBackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(BaseBean bean) {
        if (bean.getFlag() == 1) {
            viewModel.getSubmitResult().setValue(bean.getMsg());
        } else {
            viewModel.getErrorMsg().setValue(bean.getMsg());
        }
    }
}
