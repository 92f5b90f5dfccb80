/*
 * On any click, asks the WindowHelper singleton to request permissions for the stored
 * ShowPerActivity, passing a ShowPerPermissionListener that holds this click listener.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.ShowPerActivity;

public final class ShowPerClickListener implements View.OnClickListener {

   public final ShowPerActivity activity;

   public ShowPerClickListener(ShowPerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      WindowHelper.INSTANCE.requestPermissions(activity, new ShowPerPermissionListener(this));
   }
}
