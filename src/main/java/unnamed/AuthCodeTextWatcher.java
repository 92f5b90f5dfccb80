/*
 * Text watcher for the auth-code login screen: on every text change it stores the new text in the
 * activity and hands the current phone and code text to the activity's VerifyCodePresenter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.work.onlineschool.views.login.AuthCodeLoginActivity;

public class AuthCodeTextWatcher implements TextWatcher {
  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    // Changes that arrive before the activity has a presenter are dropped, so nothing is stored or
    // forwarded.
    if (AuthCodeLoginActivity.getPresenterOrNull(this.activity) == null) {
        return;
    }

    // The new text is stored before the presenter reads the phone and code fields.
    AuthCodeLoginActivity.setInputText(this.activity, charSequence);
    ((VerifyCodePresenter)AuthCodeLoginActivity.getPresenter(this.activity)).onKeyValue(AuthCodeLoginActivity.getPhoneText(this.activity).toString(), AuthCodeLoginActivity.getCodeText(this.activity).toString());
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  public AuthCodeTextWatcher(AuthCodeLoginActivity activity) {
    this.activity = activity;
  }
  public final AuthCodeLoginActivity activity;
}
