/*
 * Stand-in for the Boxing picker's BaseMedia (com.bilibili:boxing, not served): one picked file;
 * b() is its path (the library's shrunk name).
 */
package com.bilibili.boxing.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseMedia implements Parcelable {
    public static final Creator<BaseMedia> CREATOR = new Creator<BaseMedia>() {
        @Override
        public BaseMedia createFromParcel(Parcel parcel) {
            return new BaseMedia(parcel.readString());
        }

        @Override
        public BaseMedia[] newArray(int size) {
            return new BaseMedia[size];
        }
    };

    private final String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    /** The file's path. */
    public String b() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }
}
