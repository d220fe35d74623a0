/*
 * Parcelable factory that rebuilds CategoryFile objects through their Parcel constructor, and
 * allocates typed arrays of the requested size.
 */
package data.repo;

import android.os.Parcel;
import android.os.Parcelable;

import com.briveto.photomodule.data.CategoryFile;

public final class CategoryFileCreator implements Parcelable.Creator<CategoryFile> {
    @Override
    public CategoryFile createFromParcel(Parcel parcel) {
        return new CategoryFile(parcel);
    }
    @Override
    public CategoryFile[] newArray(int size) {
        return new CategoryFile[size];
    }
}
