/*
 * Carries a download's name and status across a broadcast intent as a Parcelable.
 */
package com.quaralio.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A download's name and status (1 when complete), carried by the "com.braderio.progress" broadcast.
 */
public class FileData implements Parcelable {
    public String name;
    public int status;

    public FileData(String name, int status) {
        this.name = name;
        this.status = status;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match createFromParcel: the string first, then the int.
        dest.writeString(name);
        dest.writeInt(status);
    }

    public static final Creator<FileData> CREATOR = new Creator<FileData>() {
        @Override
        public FileData createFromParcel(Parcel in) {
            return new FileData(in.readString(), in.readInt());
        }

        @Override
        public FileData[] newArray(int size) {
            return new FileData[size];
        }
    };
}
