/*
 * Deprecated hz subclass for ParcelFileDescriptor. The Context constructor takes its ax from
 * _u.b(context).e(), and both constructors pass a new hz.d.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

@Deprecated
public class ParcelFileDescriptorFetcher extends hz<ParcelFileDescriptor> {
    public ParcelFileDescriptorFetcher(Context context) {
        this(_u.b(context).e());
    }

    public ParcelFileDescriptorFetcher(ax bitmapPool) {
        super(bitmapPool, new hz.d());
    }
}
