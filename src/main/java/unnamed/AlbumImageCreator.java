/*
 * Parcelable.Creator for AlbumImage: createFromParcel passes the whole parcel to AlbumImage's
 * Parcel constructor, and newArray allocates an empty typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.yanzhenjie.album.entity.AlbumImage;

/**
 * <p>Used to create a {@link AlbumImage}.</p>
 */
public final class AlbumImageCreator implements Parcelable.Creator<AlbumImage> {
    @Override
    public AlbumImage createFromParcel(Parcel source) {
        return new AlbumImage(source);
    }

    @Override
    public AlbumImage[] newArray(int size) {
        return new AlbumImage[size];
    }
}
