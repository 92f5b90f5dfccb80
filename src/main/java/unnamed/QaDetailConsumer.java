package unnamed;

import com.work.onlineschool.bean.qa.QaDetailBean;
import com.work.onlineschool.views.qa.model.QaLeve2ViewModel;
import io.reactivex.functions.Consumer;

/**
 * A page of an answer's replies, or the server's refusal, goes to the view model's detail.
 */
public final class QaDetailConsumer implements Consumer<QaDetailBean> {
    public final QaLeve2ViewModel viewModel;

    public QaDetailConsumer(QaLeve2ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(QaDetailBean bean) {
        this.viewModel.getDetail().setValue(bean);
    }
}
