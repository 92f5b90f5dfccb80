/*
 * Dialog button listener that dismisses the dialog whichever button was pressed, without calling
 * into the stored activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.yanzhenjie.album.AlbumActivity;

public class AlbumDismissListener2 implements DialogInterface.OnClickListener {
    public final AlbumActivity activity;

    public AlbumDismissListener2(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
