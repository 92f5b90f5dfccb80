/*
 * A click handler that finishes the SettingPwdActivity it was built with, so a click on the
 * attached view ends that screen.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.login.SettingPwdActivity;

public final class FinishClickListener2 implements View.OnClickListener {
   public final SettingPwdActivity activity;

   // Closes the password setting screen.
   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }

   public FinishClickListener2(SettingPwdActivity activity) {
      this.activity = activity;
   }
}
