/*
 * Rebuilds Unit enum values from a Parcel and allocates arrays of them for Parcelable
 * unmarshalling.
 */
package app.boost;

import android.os.Parcel;
import android.os.Parcelable;

import com.briveto.comm.utils.BoostStorageUtils;

/**
 * Parcelable creator for BoostStorageUtils.Unit values, read by ordinal.
 */
public final class StorageUnitCreator implements Parcelable.Creator<BoostStorageUtils.Unit> {

    @Override
    public BoostStorageUtils.Unit createFromParcel(Parcel parcel) {
        // Reads one int as the enum ordinal, so the writer must write the ordinal. A value outside
        // the range of values() throws ArrayIndexOutOfBoundsException.
        return BoostStorageUtils.Unit.values()[parcel.readInt()];
    }

    @Override
    public BoostStorageUtils.Unit[] newArray(int size) {
        return new BoostStorageUtils.Unit[size];
    }
}
