/*
 * On any error it sets the view model's token data to the view model's error message; the
 * throwable itself is not read.
 */
package unnamed;

import com.work.onlineschool.views.login.viewmodel.GetMsgCodeViewModel;
import io.reactivex.functions.Consumer;

public final class MsgCodeErrorConsumer implements Consumer<Throwable> {
    public final GetMsgCodeViewModel viewModel;

    @Override
    public final void accept(Throwable throwable) {
        this.viewModel.getTokenData().setValue(this.viewModel.getErrorMessage());
    }

    public MsgCodeErrorConsumer(GetMsgCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
