/*
 * Parcelable.Creator that rebuilds a Security through its Parcel constructor and allocates typed
 * Security arrays of the requested size.
 */
package app.lock.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.applockmodule.mvp.data.Security;

public final class SecurityCreator implements Parcelable.Creator<Security> {

    @Override
    public Security createFromParcel(Parcel parcel) {
        return new Security(parcel);
    }

    @Override
    public Security[] newArray(int size) {
        return new Security[size];
    }
}
