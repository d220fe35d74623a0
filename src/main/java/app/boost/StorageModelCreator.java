/*
 * Rebuilds StorageModel objects from a Parcel and allocates arrays of them for Parcelable
 * unmarshalling.
 */
package app.boost;

import android.os.Parcel;
import android.os.Parcelable;

import com.briveto.comm.utils.BoostStorageUtils;

/**
 * Parcelable creator for BoostStorageUtils.StorageModel instances.
 */
public final class StorageModelCreator implements Parcelable.Creator<BoostStorageUtils.StorageModel> {

    @Override
    public BoostStorageUtils.StorageModel createFromParcel(Parcel parcel) {
        // Delegates all field reading to StorageModel's Parcel constructor, so the field order is
        // defined there.
        return new BoostStorageUtils.StorageModel(parcel);
    }

    @Override
    public BoostStorageUtils.StorageModel[] newArray(int size) {
        return new BoostStorageUtils.StorageModel[size];
    }
}
