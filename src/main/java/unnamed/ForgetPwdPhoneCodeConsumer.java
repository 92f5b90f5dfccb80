package unnamed;

import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.views.login.viewmodel.ForgetPwdViewModel;
import io.reactivex.functions.Consumer;

/**
 * The forgotten password's send-code reply: flag 1 starts the countdown and tells the screen,
 * anything else puts the server's msg in messageData.
 */
public final class ForgetPwdPhoneCodeConsumer implements Consumer<PhoneCodeBean> {
    public final ForgetPwdViewModel viewModel;

    public ForgetPwdPhoneCodeConsumer(ForgetPwdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(PhoneCodeBean bean) {
        if (bean != null && bean.flag == 1) {
            ForgetPwdViewModel.handleMsgCodeOf(viewModel, bean);
        } else {
            viewModel.getMessageData().setValue(bean == null ? "" : bean.msg);
        }
    }
}
