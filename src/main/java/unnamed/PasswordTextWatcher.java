/*
 * On each text change, stores the field's text as the activity's saved phone and asks the view
 * model to re-check whether the form can be submitted. It then updates the phone state, but only
 * while no countdown is running. Only onTextChanged acts; the other two callbacks just check their
 * argument for null.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.work.onlineschool.views.login.ForgetPasswordActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher {
    public final ForgetPasswordActivity activity;

    public PasswordTextWatcher(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override
    public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(charSequence, "s");
        // The whole current text replaces the previous saved phone as a String.
        ForgetPasswordActivity.setSavedPhone(this.activity, charSequence.toString());
        // The phone is stored first, so the submit check sees the new value along with the saved
        // code and password.
        ForgetPasswordActivity.getViewModel(this.activity).updateSubmitState(ForgetPasswordActivity.getSavedPhone(this.activity), ForgetPasswordActivity.getSavedCode(this.activity), ForgetPasswordActivity.getSavedPassword(this.activity));
        // During a countdown the phone-state update is skipped, although the submit check above
        // has already run with the new phone.
        if (!ForgetPasswordActivity.isCounting(this.activity)) {
            ForgetPasswordActivity.getViewModel(this.activity).updatePhoneState(ForgetPasswordActivity.getSavedPhone(this.activity));
        }
    }

    @Override
    public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkParameterIsNotNull(charSequence, "s");
    }

    @Override
    public void afterTextChanged(@NotNull Editable editable) {
        Intrinsics.checkParameterIsNotNull(editable, "s");
    }
}
