/*
 * Decodes a File into a resource that wraps the same file, ignoring width, height and options.
 * handles accepts every file, so this decoder never declines a source.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.File;

public class FileDecoder implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@NonNull File source,
                                 int width,
                                 int height,
                                 @NonNull Options options) {
        return new FileResource(source);
    }

    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        return true;
    }
}
