/*
 * Holder for one integer count, read and written through plain accessors.
 */
package app.clean.model;

public class ItemCount {

    /**
     * 2:rate
     * 0:virus
     */
    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
