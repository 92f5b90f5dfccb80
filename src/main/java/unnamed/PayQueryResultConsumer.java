package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import io.reactivex.functions.Consumer;

/**
 * The order's payment result: flag 1 is paid, anything else not paid yet.
 */
public final class PayQueryResultConsumer implements Consumer<SuccessBean> {
    public final ErrorHandlerProvider presenter;

    public PayQueryResultConsumer(ErrorHandlerProvider presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(SuccessBean bean) {
        PayView view = this.presenter.getErrorHandler();
        if (view != null) {
            view.onQueryResult(bean.flag);
        }
    }
}
