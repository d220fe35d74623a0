/*
 * Mutable pair of label and subtitle strings, filled through setters after the no-argument
 * constructor.
 */
package app.virus.model;

public class ScanLabels {
    public String label;
    public String subtitle;

    public ScanLabels() {
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
