/*
 * Adds one three-valued field to a view's saved state and writes it as an int after the parent's
 * data.
 */
package com.module.clean.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import widget.indeterminate.IndeterminateSavedStateCreator;

/** The saved state of an IndeterminateCheckBox: checked, unchecked or indeterminate (null). */
public class IndeterminateSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<IndeterminateSavedState> CREATOR = new IndeterminateSavedStateCreator();

    public Boolean state;

    public IndeterminateSavedState(Parcelable superState) {
        super(superState);
    }

    /** The class loader argument is not used. */
    public IndeterminateSavedState(Parcel source, ClassLoader loader) {
        super(source);
        int value = source.readInt();
        // This reads back what writeToParcel wrote: -1 is null, 1 is true and 0 is false; any
        // other negative value also gives null, and any other positive value gives false.
        state = value < 0 ? null : value == 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(state == null ? -1 : state ? 1 : 0);
    }
}
