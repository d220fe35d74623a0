/*
 * Plain data holder passed between screens as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so adding a field means changing both in
 * step.
 */
package com.briveto.photomodule.data;

import android.os.Parcel;
import android.os.Parcelable;

import data.repo.CategoryFileCreator;

/**
 * One photo file: its path, name, size and modified time, and whether it is selected in a grid.
 * Lists of them sort newest first.
 */
public class CategoryFile implements Parcelable, Comparable<CategoryFile> {

    /**
     * Android looks up a public static CREATOR field to recreate the object from a Parcel.
     */
    public static final Parcelable.Creator<CategoryFile> CREATOR = new CategoryFileCreator();

    public String filePath;
    public String fileName;
    public long size;
    public long dateModified;
    public boolean selected;

    public CategoryFile() {
    }

    public CategoryFile(Parcel in) {
        filePath = in.readString();
        fileName = in.readString();
        size = in.readLong();
        dateModified = in.readLong();
        selected = in.readByte() != 0;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int compareTo(CategoryFile other) {
        // The arguments are swapped to sort newest first. With a at 200 and b at 100,
        // a.compareTo(b) is Long.compare(100, 200), which is -1, so a comes first; equal times
        // give 0.
        return Long.compare(other.dateModified, dateModified);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(fileName);
        dest.writeLong(size);
        dest.writeLong(dateModified);
        // Stored as one byte, 1 or 0, which the Parcel constructor turns back into a boolean by
        // checking for non-zero.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
