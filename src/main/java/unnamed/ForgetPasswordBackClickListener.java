/*
 * Click handler that holds the forgotten-password activity. A tap finishes it, returning to the
 * screen beneath it in the back stack.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.login.ForgetPasswordActivity;

/**
 * The title bar's back arrow closes the forgotten-password screen.
 */
public final class ForgetPasswordBackClickListener implements View.OnClickListener {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordBackClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
