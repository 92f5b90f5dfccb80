/*
 * When the login dialog is dismissed, disposes the activity's a and b holders if they are set,
 * re-enables the view that f returns, and then calls g on the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.easefun.polyv.cloudclassdemo.login.PolyvCloudClassLoginActivity;

public class PolyvCloudClassLoginDismissListener implements DialogInterface.OnDismissListener {
    public final PolyvCloudClassLoginActivity activity;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Each holder is checked for null before dispose, so dismissing the dialog before either
        // holder was set does not throw.
        if (PolyvCloudClassLoginActivity.a(this.activity) != null) {
            PolyvCloudClassLoginActivity.a(this.activity).dispose();
        }
        if (PolyvCloudClassLoginActivity.b(this.activity) != null) {
            PolyvCloudClassLoginActivity.b(this.activity).dispose();
        }
        PolyvCloudClassLoginActivity.f(this.activity).setEnabled(true);
        PolyvCloudClassLoginActivity.g(this.activity);
    }

    public PolyvCloudClassLoginDismissListener(PolyvCloudClassLoginActivity polyvCloudClassLoginActivity) {
        this.activity = polyvCloudClassLoginActivity;
    }
}
