/*
 * Routes the password-change response by its flag to one of two live data values on the view
 * model, keeping success apart from refusal.
 */
package unnamed;

import com.work.onlineschool.bean.ForgetPasswordBean;
import com.work.onlineschool.views.login.viewmodel.SettingPwdViewModel;
import io.reactivex.functions.Consumer;

/**
 * The password change: flag "1" puts the message in resultData, anything else in messageData.
 */
public final class SettingPwdConsumer implements Consumer<ForgetPasswordBean> {
    public final SettingPwdViewModel viewModel;

    public SettingPwdConsumer(SettingPwdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ForgetPasswordBean bean) {
        // Because the literal is compared first, a null flag goes to messageData instead of
        // throwing.
        if ("1".equals(bean.flag)) {
            viewModel.getResultData().setValue(bean.msg);
        } else {
            viewModel.getMessageData().setValue(bean.msg);
        }
    }
}
