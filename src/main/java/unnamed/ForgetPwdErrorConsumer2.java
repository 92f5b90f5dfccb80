/*
 * An RxJava error consumer for the forgot-password view model. Whatever Throwable arrives,
 * including null, it posts one fixed message to getMessageData.
 */
package unnamed;

import com.work.onlineschool.views.login.viewmodel.ForgetPwdViewModel;

import org.jetbrains.annotations.Nullable;
import io.reactivex.functions.Consumer;

public final class ForgetPwdErrorConsumer2 implements Consumer<Throwable> {
    public final ForgetPwdViewModel viewModel;

    public ForgetPwdErrorConsumer2(ForgetPwdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(@Nullable Throwable it) {
        // Neither the Throwable's type nor its message is read, so every failure shows the same
        // text.
        viewModel.getMessageData().setValue("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
    }
}
