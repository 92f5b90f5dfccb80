package unnamed;

import android.Manifest;
import android.support.v4.app.FragmentActivity;

import io.reactivex.functions.Consumer;

/**
 * The app's window helper: permission requests.
 */
public final class WindowHelper {
   public static final WindowHelper INSTANCE = new WindowHelper();

   private WindowHelper() {
   }

   /**
    * Asks for the storage permissions that the permission notice announces; listener gets true
    * when all of them are granted.
    */
   public final void requestPermissions(FragmentActivity activity, Consumer<Boolean> listener) {
      new PermissionRequester(activity)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(listener);
   }
}
