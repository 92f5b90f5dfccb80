/*
 * Decides, for one media entry, whether an earlier output file, the original file or a freshly
 * compressed copy should be used, and reports whether a usable file was found. It checks the
 * compressor's output for the path first, rejects a missing original next, then keeps the original
 * when the media's c() value is under maxSize, and compresses otherwise.
 */
package unnamed;

import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class ImageCompressTask implements Callable<Boolean> {
    public final ImageMedia media;
    public final CompressEngine compressor;
    public final long maxSize;

    public ImageCompressTask(ImageMedia media, CompressEngine compressor, long maxSize) {
        this.media = media;
        this.compressor = compressor;
        this.maxSize = maxSize;
    }

    @Override
    public Boolean call() throws Exception {
        String path = this.media.b();
        File inputFile = this.compressor.getOutputFile(path);
        File bestFile = new File(path);
        // A valid earlier output is reused, so running the task again does not compress again.
        if (MediaFileChecker.isValid(inputFile)) {
            this.media.d(inputFile.getAbsolutePath());
            return true;
        } else if (!MediaFileChecker.isValid(bestFile)) {
            return false;
        } else if (this.media.c() < this.maxSize) {
            this.media.d(path);
            return true;
        } else {
            try {
                File compressedFile = this.compressor.compress(bestFile, this.maxSize);
                boolean success = MediaFileChecker.isValid(compressedFile);
                String newPath = null;
                // A compressed file that fails the check leads to d(null) and a false result.
                if (success) {
                    newPath = compressedFile.getAbsolutePath();
                }
                this.media.d(newPath);
                return success;
            } catch (IOException | OutOfMemoryError | NullPointerException | IllegalArgumentException e) {
                this.media.d(null);
                MediaLog.log("image compress fail!");
                return false;
            }
        }
    }
}
