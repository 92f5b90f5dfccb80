/*
 * On each change it dismisses the activity's progress dialog. It then sets the activity's dialog
 * builder to a fixed title, the received string as the message, a positive button using
 * DismissClickListener.INSTANCE, and not cancelable, and shows the dialog.
 */
package unnamed;

import com.work.onlineschool.views.login.ForgetPasswordActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

/**
 * 忘记密码 结果 监听
 */
public final class ForgetPasswordResultObserver implements Observer<String> {
    public final ForgetPasswordActivity activity;

    @Override
    public final void onChanged(@Nullable String it) {
        ForgetPasswordActivity.getProgressDialog(this.activity).dismiss();
        ForgetPasswordActivity.getDialogBuilder(this.activity).setTitle("\u5fd8\u8bb0\u5bc6\u7801");
        // setMessage always gets a non-null string.
        if (it == null) {
            it = "";
        }
        ForgetPasswordActivity.getDialogBuilder(this.activity).setMessage(it);
        ForgetPasswordActivity.getDialogBuilder(this.activity).setPositiveButton("\u786e\u5b9a", DismissClickListener.INSTANCE);
        ForgetPasswordActivity.getDialogBuilder(this.activity).setCancelable(false);
        ForgetPasswordActivity.getDialogBuilder(this.activity).show();
    }

    public ForgetPasswordResultObserver(ForgetPasswordActivity activity) {
        this.activity = activity;
    }
}
