/*
 * Shows an alert explaining why viewing ended, with a single confirm button wired to
 * DialogOkListener.
 */
package unnamed;

import android.support.v7.app.AlertDialog;

import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;

public final class LoginConflictDialogRunnable implements Runnable {
    public final CCVideoLivingActivity activity;
    public final int code;

    @Override
    public final void run() {
        String message;
        // Code 10 selects the logged-in-on-another-device message; any other code gets the
        // banned-by-teacher message.
        if (this.code == 10) {
            message = "您的账号已在其他设备登录";
        } else {
            message = "您被老师禁止观看";
        }
        // With cancelable set to false, back press and outside taps do not dismiss the dialog.
        new AlertDialog.Builder(this.activity).setTitle("提示").setMessage(message).setPositiveButton("确定", new DialogOkListener(this)).setCancelable(false).show();
    }

    public LoginConflictDialogRunnable(CCVideoLivingActivity cCVideoLivingActivity, int i) {
        this.activity = cCVideoLivingActivity;
        this.code = i;
    }
}
