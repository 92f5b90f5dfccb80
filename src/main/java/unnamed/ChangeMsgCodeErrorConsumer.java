/*
 * RxJava error handler for the phone-change request that turns any failure into the view model's
 * general error text.
 */
package unnamed;

import com.work.onlineschool.views.login.viewmodel.GetMsgCodeViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed phone change: the network-error text goes to tokenData.
 */
public final class ChangeMsgCodeErrorConsumer implements Consumer<Throwable> {
    public final GetMsgCodeViewModel viewModel;

    public ChangeMsgCodeErrorConsumer(GetMsgCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) {
        // The throwable is never read, so every kind of failure posts the same text to tokenData.
        this.viewModel.getTokenData().setValue(this.viewModel.getErrorMessage());
    }
}
