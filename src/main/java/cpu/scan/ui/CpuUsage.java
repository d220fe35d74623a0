/*
 * Sums each cpuN core's current-over-highest clock ratio and scales the sum to percent over the
 * core count; a missing directory or no matching cores gives 0.
 */
package cpu.scan.ui;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * CPU load in percent (0 to 100), read by the background scheduler. Each core's current clock over
 * its highest clock, from the cpufreq files, averaged over all cores; an offline core has no
 * cpufreq files and counts as idle.
 */
public class CpuUsage {

  public static String CPU_DIR = "/sys/devices/system/cpu/";

  public static double getUsage() {
    File[] cores = new File(CPU_DIR).listFiles((dir, name) -> name.matches("cpu[0-9]+"));
    if (cores == null || cores.length == 0) {
      return 0;
    }
    double load = 0;
    for (File core : cores) {
      try {
        Double current = CpuFileReader.readDoubleFromFile(core + "/cpufreq/scaling_cur_freq");
        Double max = CpuFileReader.readDoubleFromFile(core + "/cpufreq/cpuinfo_max_freq");
        if (current != null && max != null && max > 0) {
          load += current / max;
        }
      } catch (FileNotFoundException e) {
        // offline core
      }
    }
    // Cores that gave no ratio still count in the divisor: four cores at ratios 1.0 and 0.5 with
    // two offline give 1.5 * 100 / 4 = 37.5.
    return load * 100 / cores.length;
  }
}
