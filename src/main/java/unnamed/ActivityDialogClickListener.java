/*
 * Dialog button handler that, on any button press, passes the stored activity to the static
 * Navigator.navigate call along with the Navigator singleton, ignoring which button was pressed.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {

   public final Activity activity;

   public ActivityDialogClickListener(Activity activity) {
      this.activity = activity;
   }

   @Override
    public final void onClick(DialogInterface dialog, int which) {
        Navigator instance = Navigator.INSTANCE;
        Navigator.navigate(instance, activity);
   }
}
