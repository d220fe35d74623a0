/*
 * Parcelable creator for the BoostStorageUtils.Unit enum, decoding each value as an int index into
 * Unit.values(); the writer must write that ordinal, and reordering the constants changes what
 * stored parcels decode to.
 */
package app.util2;

import com.briveto.comm.utils.BoostStorageUtils;

public final class StorageUnitCreator implements android.os.Parcelable.Creator<BoostStorageUtils.Unit> {
    public StorageUnitCreator() { }

@Override
public BoostStorageUtils.Unit createFromParcel(android.os.Parcel in) {
        return BoostStorageUtils.Unit.values()[in.readInt()];
        }

@Override
public BoostStorageUtils.Unit[] newArray(int size) {
        return new BoostStorageUtils.Unit[size];
        }
        }
