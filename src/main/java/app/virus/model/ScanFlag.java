/*
 * Mutable holder for one enabled flag, with a getter and a setter.
 */
package app.virus.model;

public class ScanFlag {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
