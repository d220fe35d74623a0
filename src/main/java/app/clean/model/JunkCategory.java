package app.clean.model;

import com.module.clean.mvp.model.BaseJunk;

import java.util.List;

/**
 * Plain holder for one junk category. Fields are public, so the setters are not the only way they
 * change; junks stays null until set.
 */
public class JunkCategory {
    /**
     * 类型
     */
    public int type;
    public long size;
    public long time;

    public List<BaseJunk> junks;

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    public long getTime() {
        return time;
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
