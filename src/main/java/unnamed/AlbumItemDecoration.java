/*
 * Spaces the items of the album grid by setting each child's offsets from its adapter position.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yanzhenjie.album.AlbumActivity;

public class AlbumItemDecoration extends RecyclerView.ItemDecoration {
    public final AlbumActivity activity;

    public AlbumItemDecoration(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Even positions get 2 px on the left, top and right, and odd positions get them only on
        // the top and right, so an even item followed by an odd one is separated by one 2 px gap
        // rather than 4. The bottom offset is always 0.
        if (recyclerView.getChildAdapterPosition(view) % 2 == 0) {
            rect.set(2, 2, 2, 0);
        } else {
            rect.set(0, 2, 2, 0);
        }
    }
}
