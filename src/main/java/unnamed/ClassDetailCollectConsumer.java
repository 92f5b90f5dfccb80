/*
 * RxJava consumer that publishes the outcome of a collect request as the class-detail view model's
 * result code.
 */
package unnamed;

import com.work.onlineschool.bean.home.CollectResponseBean;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

public final class ClassDetailCollectConsumer implements Consumer<CollectResponseBean> {
    public final ClassDetailViewModel viewModel;

    public ClassDetailCollectConsumer(ClassDetailViewModel classDetailViewModel) {
        this.viewModel = classDetailViewModel;
    }

    @Override
    public final void accept(CollectResponseBean collectResponseBean) {
        // A null response is reported as -1, so each call sets a value; otherwise the response's
        // flag is passed through unchanged.
        if (collectResponseBean != null) {
            this.viewModel.getResultCode().setValue(collectResponseBean.getFlag());
        } else {
            this.viewModel.getResultCode().setValue(-1);
        }
    }
}
