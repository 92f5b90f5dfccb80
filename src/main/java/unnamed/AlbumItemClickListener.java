/*
 * Forwards an album item click to AlbumActivity's static handler, passing the host's activity and
 * the clicked adapter position.
 */
package unnamed;

import android.view.View;

import com.yanzhenjie.album.AlbumActivity;

public class AlbumItemClickListener implements ItemClickListener2 {
    public final AlbumClickHost host;

    public AlbumItemClickListener(AlbumClickHost host) {
        this.host = host;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        AlbumActivity.onAlbumItemClick(host.activity, adapterPosition);
    }
}
