/*
 * Runnable that applies a folder pick to the listener's dialog: it calls a() on the dialog,
 * forwards position and view only under a guard, then calls the static a(dialog, true) in every
 * case.
 */
package unnamed;

import android.view.View;

import com.yanzhenjie.album.dialog.AlbumFolderDialog;

public class AlbumFolderSelectTask implements Runnable {

    public final AlbumFolderItemClickListener owner;
    public final int position;
    public final View view;

    @Override
    public void run() {
        this.owner.dialog.a();
        // Both forwarding calls are skipped when b(dialog) is null or when c(dialog) already
        // equals position.
        if (AlbumFolderDialog.b(this.owner.dialog) != null && AlbumFolderDialog.c(this.owner.dialog) != this.position) {
            AlbumFolderDialog.a(this.owner.dialog, this.position);
            AlbumFolderDialog.b(this.owner.dialog).a(this.view, this.position);
        }
        AlbumFolderDialog.a(this.owner.dialog, true);
    }

    public AlbumFolderSelectTask(AlbumFolderItemClickListener listener, int position, View view) {
        this.owner = listener;
        this.position = position;
        this.view = view;
    }
}
