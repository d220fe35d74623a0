/*
 * Holds visible and enabled flags that are both false until set. There are setters only, so
 * callers read the public fields.
 */
package app.search.model;

public class ToggleState {
    public boolean visible;
    public boolean enabled;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
