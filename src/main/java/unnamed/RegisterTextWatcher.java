/*
 * Watches a text field on the registration screen. On each change it stores the new text as the
 * phone input and asks the presenter to re-evaluate the phone, code and password inputs.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.work.onlineschool.views.login.RegisterActivity;

public class RegisterTextWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public RegisterTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        RegisterActivity.setPhoneInput(activity, s);
        // The presenter's phone is updated only while no countdown is running, so edits made
        // during a countdown are kept locally but not pushed.
        if (!RegisterActivity.isCountingDown(activity)) {
            RegisterActivity.getPresenter(activity).setPhone(s);
        }
        // bindAccount runs on every change with the stored inputs, whether or not a countdown is
        // running.
        RegisterActivity.getPresenter(activity)
                .bindAccount(RegisterActivity.getPhoneInput(activity),
                        RegisterActivity.getAuthCodeInput(activity),
                        RegisterActivity.getPasswordInput(activity));
    }

    /**
     * The before and after hooks are unused; all work happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
