/*
 * On a click, opens a preview dialog built from the activity's state. It does nothing when the
 * collection from AlbumActivity.d is empty, and it gives the dialog a dismiss listener before
 * showing it.
 */
package unnamed;

import android.view.View;

import com.yanzhenjie.album.AlbumActivity;
import com.yanzhenjie.album.dialog.AlbumPreviewDialog;

import java.util.ArrayList;
import java.util.Collections;

public class AlbumPreviewClickListener implements View.OnClickListener {

  public final AlbumActivity activity;

  public AlbumPreviewClickListener(AlbumActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    if (AlbumActivity.d(activity).size() == 0) {
      return;
    }

    AlbumActivity.a(activity, new ArrayList<>(AlbumActivity.d(activity)));
    // Collections.copy overwrites the leading elements of c's list with d's elements, and it
    // throws if c's list is shorter than d's.
    Collections.copy(AlbumActivity.c(activity), AlbumActivity.d(activity));
    AlbumActivity.i(activity);
    AlbumActivity.a(activity, new AlbumPreviewDialog(activity, AlbumActivity.k(activity),
        AlbumActivity.c(activity), AlbumActivity.g(activity), 0, AlbumActivity.m(activity)));
    AlbumActivity.j(activity).setOnDismissListener(new AlbumDismissListener(this));
    AlbumActivity.j(activity).show();
  }
}
