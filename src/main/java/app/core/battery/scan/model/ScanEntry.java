/*
 * Serializable row for one scanned app. It holds the package, the display name, a random saving
 * time in minutes, a checked flag that the result screen totals, and display fields for the list.
 */
package app.core.battery.scan.model;

import java.io.Serializable;
import java.util.Random;

public class ScanEntry implements Serializable {
    public String packageName;
    public String name;
    public int time;
    public int appNum;
    /**
     * New entries start checked, so every scanned app counts toward the totals until it is
     * unchecked.
     */
    public boolean checked = true;
    public String minute,hour;
    public ScanCategory mainType;
    public Random mRandom;

    /**
     * Leaves time at 0 and both the strings and mRandom null.
     */
    public ScanEntry() {
    }

    public void setMainType(ScanCategory mainType) {
        this.mainType = mainType;
    }

    public String getHour() {
        return hour;
    }

    public ScanCategory getMainType() {
        return mainType;
    }

    public String getMinute() {
        return minute;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getTime() {
        return time;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getAppNum() {
        return appNum;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public ScanEntry(String packageName, String name) {
        mRandom = new Random();
        this.packageName = packageName;
        this.name = name;
        // nextInt(5) yields 0 to 4, so time is 3 to 7 minutes.
        time = mRandom.nextInt(5) + 3;
    }

    public void setAppNum(int i) {
        appNum = i;
    }
    public void setHour(String hour) {
        this.hour = hour;
    }


    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
