package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.login.viewmodel.GetMsgCodeViewModel;
import io.reactivex.functions.Consumer;

/**
 * The SMS-code check: on flag 1 the message goes to messageData (code accepted), otherwise to tokenData.
 */
public final class VerifyMsgCodeConsumer implements Consumer<SuccessBean> {
    public final GetMsgCodeViewModel viewModel;

    public VerifyMsgCodeConsumer(GetMsgCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(SuccessBean successBean) {
        if (successBean != null && successBean.flag == 1) {
            viewModel.getMessageData().setValue(successBean.msg);
        } else {
            viewModel.getTokenData().setValue(successBean.msg);
        }
    }
}
