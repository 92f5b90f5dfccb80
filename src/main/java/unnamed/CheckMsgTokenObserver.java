/*
 * Observer of the check screen's error text.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.work.onlineschool.views.login.CheckMsgCodeActivity;

/**
 * A refused or failed request: hides the progress dialog and shows the message.
 */
public final class CheckMsgTokenObserver implements Observer<String> {
    public final CheckMsgCodeActivity activity;

    public CheckMsgTokenObserver(CheckMsgCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String msg) {
        // The dialog is dismissed first so that the one opened on the tap does not stay over the
        // toast.
        CheckMsgCodeActivity.getProgressDialog(activity).dismiss();
        // A null message becomes an empty string, so makeText still gets text and shows an empty
        // toast.
        Toast.makeText(activity, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }
}
