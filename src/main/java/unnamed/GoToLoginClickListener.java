/*
 * Click handler on the register screen that opens the login screen and then finishes the register
 * screen, so back does not return to it.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.login.LoginActivity;
import com.work.onlineschool.views.login.RegisterActivity;

public class GoToLoginClickListener implements View.OnClickListener {
   public final RegisterActivity activity;

   public GoToLoginClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      LoginActivity.start(this.activity);
      this.activity.finish();
   }
}
