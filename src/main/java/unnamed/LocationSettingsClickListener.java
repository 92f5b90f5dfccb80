/*
 * Dialog button handler that opens the system location settings from the given context, whichever
 * button was pressed.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
   public final Context context;

   public LocationSettingsClickListener(Context context) {
      this.context = context;
   }

   // Opens the location settings, falling back to the general settings screen.
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Intent intent = new Intent();
      intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
      // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from a context
      // that may not be an activity.
      intent.setFlags(268435456);

      try {
         this.context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         // The same intent is reused with the general settings action; a second failure is only
         // printed.
         intent.setAction("android.settings.SETTINGS");

         try {
            this.context.startActivity(intent);
         } catch (Exception ex) {
            ex.printStackTrace();
         }
      }

   }
}
