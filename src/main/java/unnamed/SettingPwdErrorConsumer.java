/*
 * On any error from the password-change request, posts the view model's error message to
 * messageData. The throwable itself is dropped, so every failure shows the same text.
 */
package unnamed;

import com.work.onlineschool.views.login.viewmodel.SettingPwdViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed password change: the network-error text goes to messageData.
 */
public final class SettingPwdErrorConsumer implements Consumer<Throwable> {
    public final SettingPwdViewModel viewModel;

    public SettingPwdErrorConsumer(SettingPwdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) {
        viewModel.getMessageData().setValue(viewModel.getErrorMessage());
    }
}
