/*
 * Built through Builder, then sent as a Parcelable. The position is written before the list and
 * read back in the same order.
 */
package com.briveto.photomodule.data;

import android.os.Parcel;
import android.os.Parcelable;

import data.repo.PrivatePhotoDetailsModelCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * What the photo viewer opens on: the hidden photos and the position of the tapped one.
 */
public class PrivatePhotoDetailsModel implements Parcelable {

    public static final Parcelable.Creator<PrivatePhotoDetailsModel> CREATOR = new PrivatePhotoDetailsModelCreator();

    public int position;
    /**
     * Created empty up front so readTypedList and Builder.build have a list to fill. getFiles
     * hands out this same list, so changes made through it change the model.
     */
    public List<CategoryFile> files = new ArrayList<>();

    public PrivatePhotoDetailsModel() {
    }

    public PrivatePhotoDetailsModel(Parcel in) {
        position = in.readInt();
        in.readTypedList(files, CategoryFile.CREATOR);
    }

    public int getPosition() {
        return position;
    }

    public List<CategoryFile> getFiles() {
        return files;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeTypedList(files);
    }

    public static class Builder {
        public int position;
        public List<CategoryFile> files;

        public Builder withPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder withFiles(List<CategoryFile> files) {
            this.files = files;
            return this;
        }

        /**
         * The files are copied into the model's own list, so later changes to the list given to
         * withFiles don't reach it; with no files set, the model keeps an empty list. The position
         * is not checked against the list: 5 with three files stays 5.
         */
        public PrivatePhotoDetailsModel build() {
            PrivatePhotoDetailsModel model = new PrivatePhotoDetailsModel();
            model.position = position;
            if (files != null) {
                model.files.addAll(files);
            }
            return model;
        }
    }
}
