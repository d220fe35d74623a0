/*
 * Holds an int time with a mutable selected flag. Equality and the hash both use the two fields,
 * so toggling isSelected changes both, which matters while an instance sits in a hash set or map.
 */
package app.lock.store;

public final class TimeBean {


    public TimeBean(int time, boolean isSelected) {
        this.time = time;
        this.isSelected = isSelected;
    }

    public final int time;

    public boolean isSelected;

    public final int getTime() {
        return time;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TimeBean) {
                TimeBean other = (TimeBean) o;
                boolean sameTime = this.time == other.time;
                boolean result = false;
                if (sameTime) {
                    result = false;
                    if (this.isSelected == other.isSelected)
                        result = true;

                }
                return result;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: time 5 selected gives 5 * 31 + 1 = 156, and unselected gives 155, so the flag
        // alone separates the two hashes.
        int base = this.time * 31;
        int hash = base + (isSelected ? 1 : 0);

        return hash;
    }

    @Override
    public String toString() {
        return "TimeBean(time=" + time + ", isSelected=" + isSelected + ")";
    }
}
