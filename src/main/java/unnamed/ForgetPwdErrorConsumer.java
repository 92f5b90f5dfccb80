/*
 * Handles any error from the forgotten-password request stream by setting a fixed "network error,
 * please check the network" message on the view model's message data. The throwable's details are
 * discarded, and a null throwable is accepted.
 */
package unnamed;

import com.work.onlineschool.views.login.viewmodel.ForgetPwdViewModel;

import org.jetbrains.annotations.Nullable;
import io.reactivex.functions.Consumer;

public final class ForgetPwdErrorConsumer implements Consumer<Throwable> {
	public final ForgetPwdViewModel viewModel;

	@Override
	public final void accept(@Nullable Throwable e) {
		this.viewModel.getMessageData().setValue("网络异常，请检查网络");
	}

	public ForgetPwdErrorConsumer(ForgetPwdViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
