/*
 * An RxJava consumer for a send-code PhoneCodeBean. A flag of 1 sets "success" on the view model's
 * send-code result, and any other flag sets the bean's msg on getErrorMessage4.
 */
package unnamed;

import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.views.mine.model.UnBindViewModel;
import io.reactivex.functions.Consumer;

public final class UnBindResultConsumer<T> implements Consumer<PhoneCodeBean> {

    @Override
    public final void accept(PhoneCodeBean it) {
        if (it.flag == 1) {
            this.viewModel.getSendCodeResult().setValue("success");
        } else {
            this.viewModel.getErrorMessage4().setValue(it.msg);
        }

    }

    public UnBindResultConsumer(UnBindViewModel viewModel) {
        this.viewModel = viewModel;
    }
    public final UnBindViewModel viewModel;
}
