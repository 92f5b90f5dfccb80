/*
 * LiveData observer for a finished password change: it dismisses the progress dialog and shows an
 * alert whose confirm button is handled by PasswordChangedConfirmListener.
 */
package unnamed;

import android.support.v7.app.AlertDialog;

import com.work.onlineschool.views.login.SettingPwdActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

public final class PasswordChangedObserver implements Observer<String> {
   @Override
   public final void onChanged(@Nullable String it) {
      SettingPwdActivity.getProgressDialog(this.this$0).dismiss();
      AlertDialog.Builder builder = new AlertDialog.Builder(this.this$0);
      // The title is the first fixed string when showType's value equals the activity's from
      // value, otherwise the second.
      builder.setTitle(this.showType.value == this.this$0.getFrom() ? "忘记密码" : "修改密码");
      builder.setMessage("密码修改成功！");
      builder.setPositiveButton("确定", new PasswordChangedConfirmListener(this));
      // With the dialog not cancelable, back presses and outside taps do not close it, so it ends
      // through the positive button.
      builder.setCancelable(false);
      builder.show();
   }

   public PasswordChangedObserver(SettingPwdActivity activity, Holders.IntHolder showType) {
      this.this$0 = activity;
      this.showType = showType;
   }

   public final SettingPwdActivity this$0;
   public final Holders.IntHolder showType;
}
