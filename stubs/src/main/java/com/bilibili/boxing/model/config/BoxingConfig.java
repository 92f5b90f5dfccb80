/*
 * Stand-in for the Boxing picker's BoxingConfig (com.bilibili:boxing, not served): what the picker
 * is to pick, a(mode), with the camera icon a(res) and the placeholder e(res) under the library's
 * shrunk names. The stand-in picker keeps the mode and the two drawables and draws neither.
 */
package com.bilibili.boxing.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BoxingConfig implements Parcelable {
    /** The pick modes. */
    public enum a {
        SINGLE_IMG, MULTI_IMG, VIDEO
    }

    public static final Creator<BoxingConfig> CREATOR = new Creator<BoxingConfig>() {
        @Override
        public BoxingConfig createFromParcel(Parcel parcel) {
            return new BoxingConfig(parcel);
        }

        @Override
        public BoxingConfig[] newArray(int size) {
            return new BoxingConfig[size];
        }
    };

    private final a mode;
    private int cameraRes;
    private int placeholderRes;

    public BoxingConfig(a mode) {
        this.mode = mode;
    }

    public BoxingConfig(Parcel parcel) {
        this.mode = a.values()[parcel.readInt()];
        this.cameraRes = parcel.readInt();
        this.placeholderRes = parcel.readInt();
    }

    /** The camera icon. */
    public BoxingConfig a(int drawableRes) {
        this.cameraRes = drawableRes;
        return this;
    }

    /** The placeholder of a picture not yet loaded. */
    public BoxingConfig e(int drawableRes) {
        this.placeholderRes = drawableRes;
        return this;
    }

    public a getMode() {
        return mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode.ordinal());
        dest.writeInt(cameraRes);
        dest.writeInt(placeholderRes);
    }
}
