/*
 * Holds two Parcelable types for passing storage figures between screens. Each writes its own
 * fields, and reading back is left to its CREATOR class.
 */
package com.briveto.comm.utils;

import android.os.Parcel;
import android.os.Parcelable;

import app.boost.StorageModelCreator;
import app.boost.StorageUnitCreator;

/** Storage figures handed between screens: a size model and the unit it is shown in. */
public class BoostStorageUtils {

    public enum Unit implements Parcelable {
        B, KB, MB, GB;

        public static final Parcelable.Creator<Unit> CREATOR = new StorageUnitCreator();

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the ordinal is written, so the order of the constants is part of the parcel
            // format; reordering them changes what old parcels mean.
            dest.writeInt(ordinal());
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /** Total and free bytes of a storage volume. */
    public static class StorageModel implements Parcelable {
        public static final Parcelable.Creator<StorageModel> CREATOR = new StorageModelCreator();

        public long totalSize;
        public long freeSize;

        /**
         * Reads totalSize then freeSize, the same order writeToParcel writes them.
         */
        public StorageModel(Parcel in) {
            totalSize = in.readLong();
            freeSize = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(totalSize);
            // Two longs, so sizes past 2 GB are written without loss.
            dest.writeLong(freeSize);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
