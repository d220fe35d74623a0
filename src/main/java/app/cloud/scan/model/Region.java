/*
 * The two regions a scan can target, compared by identity.
 */
package app.cloud.scan.model;

/**
 * The cloud-scan region whose server a ScanManager talks to (ScanManager.getServerMap()).
 */
public enum Region {
    INTL,
    CHN
}
