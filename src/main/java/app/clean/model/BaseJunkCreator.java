/*
 * Parcelable creator that rebuilds a BaseJunk by handing the Parcel to BaseJunk's own constructor,
 * and allocates empty BaseJunk arrays on request.
 */
package app.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.clean.mvp.model.BaseJunk;

public final class BaseJunkCreator implements Parcelable.Creator<BaseJunk> {
    @Override
    public BaseJunk createFromParcel(Parcel source) {
        return new BaseJunk(source);
    }

    @Override
    public BaseJunk[] newArray(int size) {
        return new BaseJunk[size];
    }
}
