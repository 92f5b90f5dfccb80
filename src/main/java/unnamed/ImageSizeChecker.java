/*
 * Decides whether an image falls under a size limit by submitting an ImageCompressTask to
 * TaskExecutor and blocking on its Boolean result; isUnderSizeLimit fixes the limit at 1048576.
 */
package unnamed;

import android.content.Context;

import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class ImageSizeChecker {
    public static boolean isUnderSizeLimit(Context context, ImageMedia imageMedia) {
        return isUnderLimit(new ImageCompressor(context), imageMedia, 1048576L);
    }

    public static boolean isUnderLimit(ImageCompressor compressor, ImageMedia imageMedia, long limit) {
        // Null inputs, a non-positive limit, a null task, interruption and task failure all end in
        // false.
        if (compressor == null || imageMedia == null || limit <= 0) {
            return false;
        }
        try {
            FutureTask<Boolean> task = TaskExecutor.getInstance().submit(new ImageCompressTask(imageMedia, compressor, limit));
            if (task != null) {
                // get() blocks the calling thread until the compress task finishes.
                return task.get().booleanValue();
            }
        } catch (InterruptedException | ExecutionException ignored) {
        }
        return false;
    }
}
