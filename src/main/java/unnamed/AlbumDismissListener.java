/*
 * On dialog dismissal, clears what AlbumActivity.c returns for host.a, then passes a null List to
 * AlbumActivity.a; nothing happens when c returns null.
 */
package unnamed;

import android.content.DialogInterface;

import com.yanzhenjie.album.AlbumActivity;

import java.util.List;

public class AlbumDismissListener implements DialogInterface.OnDismissListener {
    public final gCa host;

    public AlbumDismissListener(gCa host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (AlbumActivity.c(host.a) != null) {
            AlbumActivity.c(host.a).clear();
            AlbumActivity.a(host.a, (List) null);
        }
    }
}
