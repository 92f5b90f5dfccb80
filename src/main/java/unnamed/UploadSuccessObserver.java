/*
 * On each emission, shows an upload-success toast, closes the settings screen's progress dialog if
 * one exists, and has the view model run initLogFile.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.work.onlineschool.views.mine.module.SettingActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class UploadSuccessObserver implements Observer<String> {
  public final SettingActivity activity;

  public UploadSuccessObserver(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(@Nullable String s) {
    // The emitted string is ignored, so any emission, including null, is treated as a successful
    // upload.
    Toast localToast = Toast.makeText(activity, "上传成功", Toast.LENGTH_SHORT);
    localToast.show();
    Intrinsics.checkExpressionValueIsNotNull(localToast, "Toast\n        .makeText(\u2026         show()\n        }");
    ProgressDialog progressDialog = SettingActivity.getProgressDialog(activity);
    // The dialog may be absent, so it is dismissed only when present.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }

    SettingActivity.getViewModel(activity).initLogFile();
  }
}
