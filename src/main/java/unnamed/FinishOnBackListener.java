/*
 * Reacts to title bar clicks for an OrganizationTeacherInfoActivity: only a left click does
 * anything, finishing the activity; back and right clicks do nothing.
 */
package unnamed;

import com.work.onlineschool.views.organization.OrganizationTeacherInfoActivity;
import com.work.onlineschool.widget.TitleBar;

public final class FinishOnBackListener implements TitleBar.OnTitleBarClickListener {
   public final OrganizationTeacherInfoActivity activity;

   @Override
   public void onBackClick() {
   }

   @Override
   public void onRightClick() {
   }

   @Override
   public void onLeftClick() {
      // Finishing closes this screen and returns to the activity below it in the task.
      this.activity.finish();
   }

   public FinishOnBackListener(OrganizationTeacherInfoActivity activity) {
      this.activity = activity;
   }
}
