/*
 * Keeps ForgetPasswordActivity's saved password in step with the field and has its view model
 * recompute whether the form may be submitted. Only onTextChanged does work: it stores the new
 * text, then passes the saved phone, code and password together, so the view model judges all
 * three with the latest password. The other two callbacks only check their argument against null.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.work.onlineschool.views.login.ForgetPasswordActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Watches the password field: each change is stored, then the submit state is recomputed.
 */
public final class PasswordEditWatcher implements TextWatcher {
    public final ForgetPasswordActivity activity;

    public PasswordEditWatcher(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override
    public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(charSequence, "s");
        // Storing first matters because updateSubmitState receives the password through
        // getSavedPassword; swapping these two lines would judge the previous text.
        ForgetPasswordActivity.setSavedPassword(this.activity, charSequence.toString());
        ForgetPasswordActivity.getViewModel(this.activity).updateSubmitState(ForgetPasswordActivity.getSavedPhone(this.activity), ForgetPasswordActivity.getSavedCode(this.activity), ForgetPasswordActivity.getSavedPassword(this.activity));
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
