/*
 * Mutable pair of a long total size and an int count, set through setters and read directly from
 * the public fields.
 */
package app.clean.model;

/**
 * 垃圾统计类
 */
public class JunkStat {

    public long size;
    public int count;

    public void setSize(long size) {
        this.size = size;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
