/*
 * Parcelable creator for EndViewModel. It rebuilds one from a Parcel through its Parcel
 * constructor and allocates arrays of null entries of the requested size.
 */
package app.result.model;

import android.os.Parcel;

import com.briveto.comm.end.model.EndViewModel;

public final class EndViewModelCreator implements android.os.Parcelable.Creator<EndViewModel> {
    @Override
    public EndViewModel createFromParcel(Parcel p_in) {
        return new EndViewModel(p_in);
    }

    @Override
    public EndViewModel[] newArray(int p_size) {
        return new EndViewModel[p_size];
    }
}
