/*
 * Mutable bean that groups junk entries of one type with two sizes; every field is public and the
 * accessors copy values or list references without checks.
 */
package app.clean.model;

import com.module.clean.mvp.model.BaseJunk;

import java.util.List;

public class JunkCategory {
    /**
     * 类型
     */
    public int type;
    public long size;
    public long scannedSize;

    /**
     * Stored by reference, so setJunks keeps the caller's list and getJunks returns null until a
     * list is set.
     */
    public List<BaseJunk> junks;

    public void setType(int type) {
        this.type = type;
    }

    public void setScannedSize(long scannedSize) {
        this.scannedSize = scannedSize;
    }

    public int getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    public long getScannedSize() {
        return scannedSize;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public List<BaseJunk> getJunks() {
        return junks;
    }

    public void setJunks(List<BaseJunk> junks) {
        this.junks = junks;
    }
}
