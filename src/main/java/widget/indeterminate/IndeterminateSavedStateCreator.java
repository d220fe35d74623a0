/*
 * Parcelable creator that rebuilds IndeterminateSavedState from a parcel, passing null as the
 * second constructor argument, and allocates arrays of the requested length.
 */
package widget.indeterminate;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.clean.widget.IndeterminateSavedState;

/** Creates {@link IndeterminateSavedState} instances from a {@link Parcel}. */
public final class IndeterminateSavedStateCreator
    implements Parcelable.Creator<IndeterminateSavedState> {
  @Override
  public IndeterminateSavedState createFromParcel(Parcel parcel) {
    return new IndeterminateSavedState(parcel, null);
  }

  @Override
  public IndeterminateSavedState[] newArray(int i) {
    return new IndeterminateSavedState[i];
  }
}
