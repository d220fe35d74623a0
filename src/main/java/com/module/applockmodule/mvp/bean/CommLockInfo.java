/*
 * LitePal DataSupport row for an app in the lock list, which is also Parcelable and a
 * MultiItemType list item. Instances cross Parcels through CREATOR. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them.
 */
package com.module.applockmodule.mvp.bean;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

import applock.parcel.CommLockInfoCreator;
import quickadapter.multitype.MultiItemType;

/**
 * One app in the lock store: its package, label and whether it is locked. The lists also use it for
 * their section titles (item type 1, with titlestring); app rows are type 2. appInfo is filled in
 * when the list is loaded and is not stored.
 */
public class CommLockInfo extends DataSupport implements Parcelable, MultiItemType {

    /**
     * Parcel reads look up a static field named CREATOR. This one delegates to
     * CommLockInfoCreator.
     */
    public static final Parcelable.Creator<CommLockInfo> CREATOR = new CommLockInfoCreator();

    public String packageName;
    public String appName;
    public boolean isLocked;
    public boolean isFaviterApp;
    public boolean isSetUnLock;
    public ApplicationInfo appInfo;
    /**
     * 2 by default. Callers set 1 together with titlestring for section rows, which getItemType
     * reports to the adapter.
     */
    public int itemType = 2;
    public String titlestring;

    public CommLockInfo() {
    }

    /**
     * appName, isSetUnLock and appInfo keep their defaults, and itemType stays 2.
     */
    public CommLockInfo(String packageName, boolean isLocked, boolean isFaviterApp) {
        this.packageName = packageName;
        this.isLocked = isLocked;
        this.isFaviterApp = isFaviterApp;
    }

    /**
     * Must match writeToParcel field for field. Changing one side without the other shifts every
     * later field.
     */
    public CommLockInfo(Parcel in) {
        packageName = in.readString();
        appName = in.readString();
        // Booleans travel as bytes, and any nonzero byte reads as true.
        isLocked = in.readByte() != 0;
        isFaviterApp = in.readByte() != 0;
        isSetUnLock = in.readByte() != 0;
        // ApplicationInfo's class loader lets the nested Parcelable be rebuilt. A null appInfo
        // round-trips as null.
        appInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        itemType = in.readInt();
        titlestring = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeByte((byte) (isLocked ? 1 : 0));
        dest.writeByte((byte) (isFaviterApp ? 1 : 0));
        dest.writeByte((byte) (isSetUnLock ? 1 : 0));
        // flags are passed on to the nested Parcelable.
        dest.writeParcelable(appInfo, flags);
        dest.writeInt(itemType);
        dest.writeString(titlestring);
    }

    @Override
    public int describeContents() {
        // 0, because no field holds a file descriptor.
        return 0;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isFaviterApp() {
        return isFaviterApp;
    }

    public boolean isSetUnLock() {
        return isSetUnLock;
    }

    public void setSetUnLock(boolean setUnLock) {
        isSetUnLock = setUnLock;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitlestring() {
        return titlestring;
    }

    public void setTitlestring(String titlestring) {
        this.titlestring = titlestring;
    }

    @Override
    public String toString() {
        // Leaves out appInfo, itemType and titlestring.
        return "CommLockInfo{packageName='" + packageName + "', appName='" + appName + "', isLocked=" + isLocked
                + ", isFaviterApp=" + isFaviterApp + ", isSetUnLock=" + isSetUnLock + "}";
    }
}
