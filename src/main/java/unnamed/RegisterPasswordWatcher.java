package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.work.onlineschool.views.login.RegisterActivity;

/**
 * The registration screen's password field: stores the new text, then checks phone, code and
 * password together, as RegisterTextWatcher does for the phone.
 */
public class RegisterPasswordWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public RegisterPasswordWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        RegisterActivity.setPasswordInput(activity, s);
        RegisterActivity.getPresenter(activity)
                .bindAccount(RegisterActivity.getPhoneInput(activity),
                        RegisterActivity.getAuthCodeInput(activity),
                        RegisterActivity.getPasswordInput(activity));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
