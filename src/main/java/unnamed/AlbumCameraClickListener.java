/*
 * Click handler that gates a call to AlbumActivity.n on the camera permission. On API 23 and above
 * it calls n only when CAMERA is granted and otherwise requests the permission with code 201.
 * Older platforms call n directly.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.yanzhenjie.album.AlbumActivity;

public class AlbumCameraClickListener implements View.OnClickListener { public final AlbumActivity activity;

    public AlbumCameraClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Runtime permissions exist from API 23; below that the manifest grant is enough, so no
        // check is made.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            if (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED) {
                AlbumActivity.n(activity);
            } else if (checkCallPhonePermission == PackageManager.PERMISSION_DENIED) {
                // The user's answer comes back through the activity's permission-result callback
                // under request code 201, not through this listener.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 201);
            }
        } else {
            AlbumActivity.n(activity);
        }
    }
}
