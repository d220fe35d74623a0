/*
 * Plain snapshot of the last battery broadcast: level as a percentage, plus raw status, plug and
 * temperature values.
 */
package app.system.event;

public class BatteryInfo {

    /**
     * All fields stay 0 until BatteryMonitor receives its first broadcast.
     */
    public int level, plugged, status, temperature;

    public BatteryInfo() {
    }

    public int getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public int getPlugged() {
        return plugged;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setPlugged(int plugged) {
        this.plugged = plugged;
    }
}
