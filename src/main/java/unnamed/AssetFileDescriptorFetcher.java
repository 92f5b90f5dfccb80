/*
 * Supplies ParcelFileDescriptor handles for files packed in the app's assets by overriding three
 * hooks of its superclass: open a path through the AssetManager, close what was opened, and report
 * ParcelFileDescriptor as the data class.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import java.io.IOException;

public class AssetFileDescriptorFetcher extends Vv<ParcelFileDescriptor> {
    public AssetFileDescriptorFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public ParcelFileDescriptor a(AssetManager assetManager, String path)
            throws IOException {
        // openFd works only for assets stored uncompressed in the package; for a compressed asset
        // it throws FileNotFoundException, which reaches the caller as the declared IOException.
        return assetManager.openFd(path).getParcelFileDescriptor();
    }

    @Override
    public void a(ParcelFileDescriptor data) throws IOException {
        // Closing the descriptor releases the file handle taken by the open hook above.
        data.close();
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> a() {
        return ParcelFileDescriptor.class;
    }
}
