package app.boost;

import java.util.Locale;

/**
 * Formats byte values into human-readable storage size strings.
 */
public class SizeFormatter {

    /**
     * Formats byte value into human-readable size string (e.g. "1.5 GB", "256.0 MB").
     *
     * @param sizeInByte size in bytes
     * @return formatted size string
     */
    public static String formatSize(long sizeInByte) {
        // Thresholds are binary: 1 GB = 1073741824 bytes, 1 MB = 1048576 bytes.
        if (sizeInByte >= 0x40000000L) {
            return String.format(Locale.ENGLISH, "%.1f GB",
                    Float.valueOf((float) sizeInByte / 0x40000000L));
        }
        if (sizeInByte >= 0x100000L) {
            return String.format(Locale.ENGLISH, "%.1f MB",
                    Float.valueOf((float) sizeInByte / 0x100000L));
        }
        if (sizeInByte >= 1024L) {
            // For example, 1536 bytes gives "1.5 KB".
            return String.format(Locale.ENGLISH, "%.1f KB",
                    Float.valueOf((float) sizeInByte / 1024L));
        }
        // Values below 1024, including negatives, are printed as whole bytes.
        return String.format(Locale.ENGLISH, "%d B", Long.valueOf(sizeInByte));
    }
}
