/*
 * Parcelable.Creator that rebuilds a LockAutoTime through its Parcel constructor and allocates
 * typed LockAutoTime arrays of the requested size.
 */
package applock.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.applockmodule.mvp.bean.LockAutoTime;

public final class LockAutoTimeCreator implements Parcelable.Creator<LockAutoTime> {

    @Override
    public LockAutoTime createFromParcel(Parcel parcel) {
        return new LockAutoTime(parcel);
    }

    @Override
    public LockAutoTime[] newArray(int size) {
        return new LockAutoTime[size];
    }
}
