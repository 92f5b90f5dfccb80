/*
 * Handles the phone-code response: a bean with flag 1 is posted to the view model's code LiveData,
 * and any other bean's msg goes to its token LiveData.
 */
package unnamed;

import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.views.login.viewmodel.GetMsgCodeViewModel;
import io.reactivex.functions.Consumer;

public final class PhoneCodeConsumer implements Consumer<PhoneCodeBean> {
    public final GetMsgCodeViewModel viewModel;

    @Override
    public final void accept(PhoneCodeBean bean) {
        if (bean != null && bean.flag == 1) {
            this.viewModel.getCodeData().setValue(bean);
        } else {
            this.viewModel.getTokenData().setValue(bean.msg);
        }
    }

    public PhoneCodeConsumer(GetMsgCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
