package unnamed;

import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.views.mine.model.UnBindViewModel;
import io.reactivex.functions.Consumer;

public final class SendCodeResultConsumer implements Consumer<PhoneCodeBean> {
    public final UnBindViewModel viewModel;

    public SendCodeResultConsumer(UnBindViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Flag 1 posts the server message to the send-code result; any other flag posts it to
     * errorMessage4.
     */
    @Override
    public final void accept(PhoneCodeBean bean) {
        if (bean.flag == 1) {
            this.viewModel.getSendCodeResult().setValue(bean.msg == null ? "" : bean.msg);
        } else {
            this.viewModel.getErrorMessage4().setValue(bean.msg);
        }
    }
}
