package unnamed;

import com.work.onlineschool.bean.AnswerBean;
import com.work.onlineschool.views.qa.model.QaLeve2ViewModel;
import io.reactivex.functions.Consumer;

/**
 * The server's answer to a posted reply goes to the view model's answer.
 */
public final class AnswerSubmitConsumer implements Consumer<AnswerBean> {
    public final QaLeve2ViewModel viewModel;

    public AnswerSubmitConsumer(QaLeve2ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(AnswerBean bean) {
        this.viewModel.getAnswer().setValue(bean);
    }
}
