/*
 * Produces display strings from a random integer drawn with commons-lang3
 * RandomUtils.nextInt(type, index), which returns a value from type inclusive up to index
 * exclusive and throws if the bounds are negative or reversed.
 */
package app.util2;

import org.apache.commons.lang3.RandomUtils;

import java.text.DecimalFormat;
import java.util.Locale;

public class FormatUtils {

    public static String formatMemory(int type, int index) {
        int mb = RandomUtils.nextInt(type, index);
        // Exact multiples of 1024 print as whole gigabytes: 2048 gives 2G and 0 gives 0G;
        // otherwise 1536 gives 1.5G and 500 gives 500MB+.
        if ( mb % 1024 == 0) {
            return (mb / 1024) + "G";
        }

        if (mb > 1024 ) {
            // Setting the default locale to US makes the #.# pattern use a dot separator; the
            // setting is process-wide.
            Locale.setDefault(Locale.US);
            DecimalFormat fnum = new DecimalFormat("#.#");
            String dd = fnum.format(mb / 1024.0f);
            return dd + "G";
        } else {
            return mb + "MB+";
        }
    }

    public static String formatTemperature(int type, int index) {
        int mb = RandomUtils.nextInt(type, index);
        return mb + "°C";
    }

    public static String formatPercent(int type, int index) {
        int mb = RandomUtils.nextInt(type, index);
        return mb + "%";
    }

    public static String formatDuration(int type, int index) {
        int mb = RandomUtils.nextInt(type, index);
        // Same scheme in minutes: 120 gives 2hours, 90 gives 1.5hours, 45 gives 45mins.
        if ( mb % 60 == 0) {
            return (mb / 60) + "hours";
        }

        if (mb > 60 ) {
            Locale.setDefault(Locale.US);
            DecimalFormat fnum = new DecimalFormat("#.#");
            String dd = fnum.format(mb / 60.0f);
            return dd + "hours";
        } else {
            return mb+ "mins";
        }
    }


}
