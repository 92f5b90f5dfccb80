/*
 * Once the requested permissions are granted, calls PolyvChatImageViewer.b on the viewer held by
 * the owning ImageViewerCallback.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.imageScan.PolyvChatImageViewer;
import com.easefun.polyv.foundationsdk.permission.PolyvOnGrantedListener;

public class ImageViewerPermissionListener implements PolyvOnGrantedListener {
    public final ImageViewerCallback owner;

    public ImageViewerPermissionListener(ImageViewerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void afterPermissionsOnGranted() {
        PolyvChatImageViewer.b(this.owner.viewer);
    }
}
