/*
 * Reacts to a message by showing it as a short toast, or an empty toast when it is null. It then
 * dismisses the settings screen's progress dialog if one exists.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.work.onlineschool.views.mine.module.SettingActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

public final class ToastAndDismissObserver implements Observer<String> {
  public final SettingActivity activity;

  public ToastAndDismissObserver(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(@Nullable String it) {
    Toast.makeText(activity, it == null ? "" : it, Toast.LENGTH_SHORT).show();
    ProgressDialog progressDialog = SettingActivity.getProgressDialog(activity);
    // The getter may return null when no progress dialog exists, so the dismiss is guarded.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }
}
