/*
 * Rx error consumer for saving an image. Whatever the Throwable, it shows the viewer's fixed
 * failure toast and does not rethrow.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.imageScan.PolyvChatImageViewer;
import io.reactivex.functions.Consumer;

public class ImageSaveErrorConsumer implements Consumer<Throwable> {
    public final PolyvChatImageViewer viewer;

    public ImageSaveErrorConsumer(PolyvChatImageViewer polyvChatImageViewer) {
        this.viewer = polyvChatImageViewer;
    }

    @Override
    public void accept(Throwable th) throws Exception {
        PolyvChatImageViewer.showToast(this.viewer, "图片保存失败(loadFailed)");
    }
}
