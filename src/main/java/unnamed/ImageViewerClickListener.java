/*
 * Click listener bound to an image viewer; it acts on the viewer's parent, not on the viewer
 * itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.easefun.polyv.cloudclassdemo.watch.chat.imageScan.PolyvChatImageViewer;

/**
 * Hides the viewer's parent container when it is visible.
 */
public class ImageViewerClickListener implements View.OnClickListener {
    public final PolyvChatImageViewer viewer;
    public ImageViewerClickListener(PolyvChatImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        // The null check guards the ViewGroup cast, and GONE also removes the container from
        // layout.
        if (this.viewer.getParent() != null && ((ViewGroup)this.viewer.getParent()).getVisibility() == View.VISIBLE) {
            ((ViewGroup)this.viewer.getParent()).setVisibility(View.GONE);
        }

    }
}
