/*
 * Parcelable creator that rebuilds a BoostItem by handing the Parcel to BoostItem's own
 * constructor, and allocates empty BoostItem arrays on request.
 */
package app.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.clean.mvp.model.BoostItem;

public final class BoostItemCreator implements Parcelable.Creator<BoostItem> {
    @Override
    public BoostItem createFromParcel(Parcel source) {
        return new BoostItem(source);
    }

    @Override
    public BoostItem[] newArray(int size) {
        return new BoostItem[size];
    }
}
