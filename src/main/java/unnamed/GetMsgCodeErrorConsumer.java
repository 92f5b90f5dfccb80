/*
 * RxJava error consumer that does not inspect the throwable; it writes the view model's error
 * message into the view model's token data.
 */
package unnamed;

import com.work.onlineschool.views.login.viewmodel.GetMsgCodeViewModel;
import io.reactivex.functions.Consumer;

public final class GetMsgCodeErrorConsumer implements Consumer<Throwable> {
    public final GetMsgCodeViewModel viewModel;

    @Override
    public final void accept(Throwable throwable) {
        this.viewModel.getTokenData().setValue(this.viewModel.getErrorMessage());
    }

    public GetMsgCodeErrorConsumer(GetMsgCodeViewModel getMsgCodeViewModel) {
        this.viewModel = getMsgCodeViewModel;
    }
}
