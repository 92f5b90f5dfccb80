/*
 * Turns a click on any view it is attached to into a reset submission on the forget-password
 * activity. The clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.login.ForgetPasswordActivity;

public final class ForgetPasswordClickListener implements View.OnClickListener {
	public final ForgetPasswordActivity activity;

	@Override
	public final void onClick(View view) {
		ForgetPasswordActivity.access$submitResetOf(activity);
	}

	public ForgetPasswordClickListener(ForgetPasswordActivity activity) {
		this.activity = activity;
	}
}
