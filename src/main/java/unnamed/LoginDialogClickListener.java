/*
 * Dialog button listener that only dismisses the dialog; it never reads the stored LoginActivity
 * or the which value.
 */
package unnamed;

import android.content.DialogInterface;

import com.work.onlineschool.views.login.LoginActivity;

public class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public LoginDialogClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
