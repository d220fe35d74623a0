/*
 * Parcelable factory that rebuilds PrivatePhotoDetailsModel objects through their Parcel
 * constructor, and allocates typed arrays of the requested size.
 */
package data.repo;

import android.os.Parcel;
import android.os.Parcelable;

import com.briveto.photomodule.data.PrivatePhotoDetailsModel;

public final class PrivatePhotoDetailsModelCreator
    implements Parcelable.Creator<PrivatePhotoDetailsModel> {
  @Override
  public PrivatePhotoDetailsModel createFromParcel(Parcel parcel) {
    return new PrivatePhotoDetailsModel(parcel);
  }

  @Override
  public PrivatePhotoDetailsModel[] newArray(int size) {
    return new PrivatePhotoDetailsModel[size];
  }
}
