/*
 * RxJava consumer that routes a SuccessBean's msg to one of two holders on the
 * GetMsgCodeViewModel.
 */
package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.login.viewmodel.GetMsgCodeViewModel;
import io.reactivex.functions.Consumer;

public final class MsgCodeConsumer implements Consumer<SuccessBean> {
    public final GetMsgCodeViewModel viewModel;

    public MsgCodeConsumer(GetMsgCodeViewModel getMsgCodeViewModel) {
        viewModel = getMsgCodeViewModel;
    }

    @Override
    public final void accept(SuccessBean successBean) {
        // A flag of 1 sends msg to the state data; any other flag sends it to the token data.
        if (successBean != null && successBean.flag == 1) {
            viewModel.getStateData().setValue(successBean.msg);
        } else {
            viewModel.getTokenData().setValue(successBean.msg);
        }
    }
}
