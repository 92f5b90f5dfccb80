/*
 * Watches a login input field and, on each change, stores the new text and passes the account and
 * code inputs as a pair to the verification presenter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.work.onlineschool.views.login.LoginActivity;

public class LoginTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    /**
     * Only onTextChanged reacts; the before and after callbacks are left empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public LoginTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Changes are ignored while the activity's current text is null; once set, each change
        // replaces it with the incoming sequence.
        if (LoginActivity.getCurrentText(this.activity) != null) {
            LoginActivity.setCurrentText(this.activity, charSequence);
            ((VerifyCodePresenter) LoginActivity.getPresenter(this.activity)).onTextPair(LoginActivity.getAccountInput(this.activity).toString(), LoginActivity.getCodeInput(this.activity).toString());
        }
    }
}
