/*
 * On a tap, shows the progress dialog and then asks the view model for a verification code sent to
 * the phone field's text.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.ForgetPasswordActivity;

/**
 * The forgotten-password screen's code button: asks for a code to the typed phone.
 */
public final class AuthCodeClickListener implements View.OnClickListener {
    public final ForgetPasswordActivity activity;

    public AuthCodeClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ForgetPasswordActivity.getProgressDialog(activity).show();
        EditText phone = activity.findViewById(R.id.mPhoneEdit);
        // The phone is passed exactly as typed, untrimmed; no check on it is made here.
        ForgetPasswordActivity.getViewModel(activity).sendMsgCode(phone.getText().toString());
    }
}
