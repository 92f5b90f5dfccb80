/*
 * Page load callback that hides the host activity's progress bar when loading ends; on an error it
 * also shows the message in a short toast.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.work.onlineschool.R;

import org.jetbrains.annotations.NotNull;

public final class ProgressHidingCallback implements PageLoader.Callback {
   public final HostFragment host;

   @Override
   public void onSuccess() {
      // The bar is looked up by id on each callback instead of being kept in a field.
      ProgressBar bar = (ProgressBar)this.host.activity.getCachedView(R.id.progressBar);
      bar.setVisibility(View.GONE);
   }

   @Override
   public void onError(@NotNull String msg) {
      ProgressBar bar = (ProgressBar)this.host.activity.getCachedView(R.id.progressBar);
      bar.setVisibility(View.GONE);
      Toast toast = Toast.makeText(this.host.activity, msg, Toast.LENGTH_SHORT);
      toast.show();
   }

   public ProgressHidingCallback(HostFragment host) {
      this.host = host;
   }
}
