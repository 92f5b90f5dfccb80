package unnamed;

import com.work.onlineschool.bean.ForgetPasswordBean;
import com.work.onlineschool.views.login.viewmodel.ForgetPwdViewModel;
import io.reactivex.functions.Consumer;

/**
 * The reset's reply: flag "1" goes to resultData, anything else puts the server's msg in
 * messageData.
 */
public final class ForgetPwdResultConsumer implements Consumer<ForgetPasswordBean> {
    public final ForgetPwdViewModel viewModel;

    public ForgetPwdResultConsumer(ForgetPwdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ForgetPasswordBean bean) {
        if ("1".equals(bean.flag)) {
            viewModel.getResultData().setValue(bean);
        } else {
            viewModel.getMessageData().setValue(bean.msg);
        }
    }
}
