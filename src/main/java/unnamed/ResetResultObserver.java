package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.work.onlineschool.bean.ForgetPasswordBean;
import com.work.onlineschool.views.login.ForgetPasswordActivity;

/**
 * The password is reset: the server's message is shown and the screen closes, back to logging in.
 */
public final class ResetResultObserver implements Observer<ForgetPasswordBean> {
    public final ForgetPasswordActivity activity;

    public ResetResultObserver(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable ForgetPasswordBean bean) {
        ForgetPasswordActivity.getProgressDialog(activity).dismiss();
        Toast.makeText(activity, bean == null ? "" : bean.msg, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
