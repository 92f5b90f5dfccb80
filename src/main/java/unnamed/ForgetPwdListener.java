/*
 * Relays SMS countdown results to the forget-password view model's view: a start or stop notice,
 * then the code text with the reverse of started. Nothing happens while the view model has no
 * view. The view is fetched again before each call, so a view that goes missing midway is skipped.
 */
package unnamed;

import com.work.onlineschool.views.login.viewmodel.ForgetPwdViewModel;

public final class ForgetPwdListener implements SmsCountdownTimer.CountdownListener {
    public final ForgetPwdViewModel viewModel;

    public ForgetPwdListener(ForgetPwdViewModel forgetPwdViewModel) {
        this.viewModel = forgetPwdViewModel;
    }

    @Override
    public final void onCountdownResult(String str, boolean started) {
        if (!(ForgetPwdViewModel.getView(this.viewModel) == null)) {
            // Exactly one of onCountingStart and onCountingStop runs for each result.
            if (started) {
                ForgetPwdContract.View view = ForgetPwdViewModel.getView(this.viewModel);
                if (!(view == null)) {
                    view.onCountingStart();
                }
            } else {
                ForgetPwdContract.View view2 = ForgetPwdViewModel.getView(this.viewModel);
                if (!(view2 == null)) {
                    view2.onCountingStop();
                }
            }
            // Runs after the start or stop callback in both cases: the button is tappable once the
            // countdown has stopped.
            ForgetPwdContract.View view3 = ForgetPwdViewModel.getView(this.viewModel);
            if (!(view3 == null)) {
                view3.setCodeText(str, !started);
            }
        }
    }
}
