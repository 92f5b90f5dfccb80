/*
 * Parcelable creator that rebuilds a BoxingConfig through its Parcel constructor and allocates
 * empty typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.bilibili.boxing.model.config.BoxingConfig;

public final class BoxingConfigCreator implements Parcelable.Creator<BoxingConfig> {
    @Override
    public BoxingConfig createFromParcel(Parcel parcel) {
        return new BoxingConfig(parcel);
    }

    @Override
    public BoxingConfig[] newArray(int i) {
        return new BoxingConfig[i];
    }
}
