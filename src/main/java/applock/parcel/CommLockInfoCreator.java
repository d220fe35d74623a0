/*
 * Parcelable.Creator that rebuilds a CommLockInfo through its Parcel constructor and allocates
 * typed CommLockInfo arrays of the requested size.
 */
package applock.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.applockmodule.mvp.bean.CommLockInfo;

public final class CommLockInfoCreator implements Parcelable.Creator<CommLockInfo> {

    @Override
    public CommLockInfo createFromParcel(Parcel parcel) {
        return new CommLockInfo(parcel);
    }

    @Override
    public CommLockInfo[] newArray(int size) {
        return new CommLockInfo[size];
    }
}
