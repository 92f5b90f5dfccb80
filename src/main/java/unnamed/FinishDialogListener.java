/*
 * Dialog click listener that finishes OrganizationClassDetailActivity. It ignores which button was
 * pressed and which dialog sent the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;

public final class FinishDialogListener implements DialogInterface.OnClickListener {
   public final OrganizationClassDetailActivity activity;

   @Override
   public final void onClick(DialogInterface dialog, int which) {

      activity.finish();
   }

   public FinishDialogListener(OrganizationClassDetailActivity activity) {
      super();
      this.activity = activity;
   }
}
