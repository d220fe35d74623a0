/*
 * Two row kinds stored in ScanEntry.mainType: TOP and NORMAL.
 */
package app.core.battery.scan.model;

public enum ScanCategory {
    TOP,
    NORMAL;

}
