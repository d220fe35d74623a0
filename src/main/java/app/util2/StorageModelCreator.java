/*
 * Parcelable creator for BoostStorageUtils.StorageModel: each parcel is read by the model's Parcel
 * constructor, and newArray returns an array of the requested size filled with nulls.
 */
package app.util2;

import com.briveto.comm.utils.BoostStorageUtils;

public final class StorageModelCreator implements android.os.Parcelable.Creator<BoostStorageUtils.StorageModel> {
        public StorageModelCreator() { }

@Override
public BoostStorageUtils.StorageModel createFromParcel(android.os.Parcel in) {
        return new BoostStorageUtils.StorageModel(in);
        }

@Override
public BoostStorageUtils.StorageModel[] newArray(int size) {
        return new BoostStorageUtils.StorageModel[size];
        }
        }
