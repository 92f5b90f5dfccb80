/*
 * Receives the result of a permission request for the live-class activity and, when it is denied,
 * shows a short toast on that activity asking for camera and microphone access.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import io.reactivex.functions.Consumer;

public final class CameraPermissionConsumer implements Consumer<Boolean> {
   public final CCDocLivingActivity activity;

   @Override
   public final void accept(Boolean flag) {
      // Only a false result shows the toast; a grant needs no action.
      if (!flag) {
         Toast toast =
            Toast.makeText(this.activity, "请开启相机和麦克风权限,否则不能正常使用连麦功能", Toast.LENGTH_SHORT);
         toast.show();
      }

   }

   public CameraPermissionConsumer(CCDocLivingActivity activity) {
      this.activity = activity;
   }
}
