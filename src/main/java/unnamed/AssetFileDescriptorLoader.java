/*
 * Supplies the open and close steps for an AssetFileDescriptor to the UriDataFetcher base class,
 * which is built from the content resolver and URI passed to the constructor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends UriDataFetcher<AssetFileDescriptor> {
    @Override
    public AssetFileDescriptor openResource(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        // The URI is opened in read-only mode.
        AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
        // A null result is turned into a FileNotFoundException naming the URI, so this method
        // never returns null.
        if (descriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        } else {
            return descriptor;
        }
    }

    @Override
    public void closeResource(AssetFileDescriptor descriptor) throws IOException {
        descriptor.close();
    }

    @Override
    @NonNull
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    public AssetFileDescriptorLoader(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }
}
