/*
 * Group of scan results. junks holds the BaseJunk entries, and getCheckState and setCheckState
 * derive the group's check box from them or push it down to them. The group parcels itself
 * together with its typed list of entries, using BaseJunk's CREATOR.
 */
package com.module.clean.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.clean.R;

import app.clean.model.JunkCategory;
import app.clean.model.JunkTypeCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the junk checklist. The type (0 app cache, 1 memory, 2 residual folders, 3 app
 * data folders, 4 apk files, 5 temporary files) indexes TITLES and ICONS. While the group is
 * scanning, scannedSize carries the bytes scanned so far.
 */
public class JunkType extends JunkCategory implements Parcelable {
    public static final Parcelable.Creator<JunkType> CREATOR = new JunkTypeCreator();

    /**
     * TITLES and ICONS must keep the same six entries in the same order, because both are indexed
     * by type. A type outside 0 to 5 has no entry in either.
     */
    public static final int[] TITLES = {
            R.string.clean_system_cache,
            R.string.clean_memory_junk,
            R.string.clean_residual_files,
            R.string.clean_cache_junk,
            R.string.clean_obsolete_apks,
            R.string.clean_temp_junk
    };

    public static final int[] ICONS = {
            R.drawable.clean_type_cache_ic,
            R.drawable.clean_type_memory_ic,
            R.drawable.clean_type_residual_ic,
            R.drawable.clean_type_data_ic,
            R.drawable.clean_type_apk_ic,
            R.drawable.clean_type_temp_ic
    };

    /**
     * A Boolean so it can hold the three-way check state. isChecked reads null as false, and
     * writeToParcel writes isChecked, so null becomes false after a parcel round trip.
     */
    public Boolean checked = Boolean.TRUE;
    public boolean scanFinished;

    public JunkType() {
    }

    /**
     * Reads in the order writeToParcel writes; junks comes back as a new list built by BaseJunk's
     * CREATOR.
     */
    public JunkType(Parcel in) {
        type = in.readInt();
        size = in.readLong();
        scannedSize = in.readLong();
        junks = in.createTypedArrayList(BaseJunk.CREATOR);
        checked = in.readByte() != 0;
        scanFinished = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeLong(size);
        dest.writeLong(scannedSize);
        dest.writeTypedList(junks);
        dest.writeByte((byte) (isChecked() ? 1 : 0));
        dest.writeByte((byte) (scanFinished ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isChecked() {
        return checked != null && checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public boolean isScanFinished() {
        return scanFinished;
    }

    public void setScanFinished(boolean scanFinished) {
        this.scanFinished = scanFinished;
    }

    /** The same list as getJunks(), never null. */
    public List getJunkList() {
        // Created on first use, so callers can add to the list without checking for null.
        if (junks == null) {
            junks = new ArrayList<>();
        }
        return junks;
    }

    /** TRUE when every entry is checked, FALSE when none is, null when some are. */
    public Boolean getCheckState() {
        int count = 0;
        List<BaseJunk> list = getJunkList();
        for (BaseJunk junk : list) {
            if (junk.isChecked()) {
                count++;
            }
        }
        // An empty group has count 0 equal to size 0 and so reports TRUE. With 3 entries of which
        // 2 are checked, neither test matches and the result is null.
        if (count == list.size()) {
            return Boolean.TRUE;
        }
        return count == 0 ? Boolean.FALSE : null;
    }

    /** A group state of TRUE or FALSE is given to every entry; null leaves them as they are. */
    public void setCheckState(Boolean state) {
        if (state == null) {
            return;
        }
        // The group flag and every entry are updated together, so getCheckState called afterwards
        // returns the given state.
        checked = state;
        List<BaseJunk> list = getJunkList();
        for (BaseJunk junk : list) {
            junk.setChecked(state);
        }
    }
}
