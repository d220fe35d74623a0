/*
 * Serializable record of a package name, a time, a small local image path and a new flag, with
 * Gson names equal to the field names. LockRecordBuilder collects the four values, and build()
 * copies them through the setters into a fresh item. Equality uses only pkgName and
 * localSmallPath, so items that differ only in time or isNew count as equal.
 */
package app.lock.store;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LockedPhotoItem implements Serializable {
    @SerializedName("pkgName")
    public String pkgName;
    @SerializedName("time")
    public long time;
    @SerializedName("localSmallPath")
    public String localSmallPath;

    public void setTime(long time) {
        this.time = time;
    }

    @SerializedName("isNew")
    public boolean isNew;

    public String getPkgName() {
        return pkgName;
    }

    public long getTime() {
        return time;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LockedPhotoItem))
            return false;
        LockedPhotoItem item = (LockedPhotoItem) o;
        return TextUtils.equals(pkgName, item.getPkgName())&&
                TextUtils.equals(localSmallPath,item.getLocalSmallPath());
    }

    public String getLocalSmallPath() {
        return localSmallPath;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setLocalSmallPath(String localSmallPath) {
        this.localSmallPath = localSmallPath;
    }

    public void setIsNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * Any value not set through a with-method stays null, 0 or false in the built item.
     */
    public static class LockRecordBuilder {

        public String pkgName;
        public long time;
        public String localSmallPath;
        public boolean isNew;

        public LockRecordBuilder withTime(long time) {
            this.time = time;
            return this;
        }

        public LockRecordBuilder withPkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        public LockRecordBuilder withLocalSmallPath(String localSmallPath) {
            this.localSmallPath = localSmallPath;
            return this;
        }

        public LockRecordBuilder withIsNew(boolean isNew) {
            this.isNew = isNew;
            return this;
        }

        /**
         * Each call creates a new item, so one builder can produce several independent records.
         */
        public LockedPhotoItem build() {
            LockedPhotoItem record = new LockedPhotoItem();

            record.setPkgName(pkgName);
            record.setTime(time);
            record.setLocalSmallPath(localSmallPath);
            record.setIsNew(isNew);
            return record;
        }
    }
}
