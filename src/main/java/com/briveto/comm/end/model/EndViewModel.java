/*
 * Carries the end page's texts between screens as a Parcelable. The Builder collects them and the
 * public constructor copies them over. writeToParcel and the Parcel constructor must keep the same
 * field order: subTitle, contain, button.
 */
package com.briveto.comm.end.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.result.model.EndViewModelCreator;

/**
 * What the end page shows: its title (set as the description of the finished job), the result
 * text, and the key of the job's button (e.g. "function_boost").
 */
public class EndViewModel implements Parcelable {

    public static final Creator<EndViewModel> CREATOR = new EndViewModelCreator();

    public String subTitle;
    public String contain;
    public String button;

    public EndViewModel(Builder builder) {
        // The builder's des field becomes subTitle.
        subTitle = builder.des;
        contain = builder.contain;
        button = builder.button;
    }

    public EndViewModel(Parcel in) {
        // Reads in the exact order writeToParcel writes; changing one without the other swaps the
        // fields on arrival.
        subTitle = in.readString();
        contain = in.readString();
        button = in.readString();
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getContain() {
        return contain;
    }

    public String getButton() {
        return button;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subTitle);
        dest.writeString(contain);
        dest.writeString(button);
    }

    public static class Builder {
        public String des;
        public String contain;
        /**
         * button starts empty while des and contain start null, so a model built without setButton
         * still has a non-null button.
         */
        public String button = "";

        public Builder setDes(String des) {
            this.des = des;
            return this;
        }

        public Builder setContain(String contain) {
            this.contain = contain;
            return this;
        }

        public Builder setButton(String button) {
            this.button = button;
            return this;
        }

        public EndViewModel build() {
            return new EndViewModel(this);
        }
    }
}
