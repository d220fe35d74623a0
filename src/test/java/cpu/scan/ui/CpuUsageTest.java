/*
 * Tests CpuUsage.getUsage against a fake per-core frequency tree in a temporary folder by pointing
 * the static CPU_DIR at it. The real directory is restored after each test, because the field is
 * static and shared.
 */
package cpu.scan.ui;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CpuUsageTest {

    @Rule
    public TemporaryFolder sys = new TemporaryFolder();

    /**
     * Captured when the test instance is built, before any test changes the field.
     */
    private final String realDir = CpuUsage.CPU_DIR;

    @After
    public void restore() {
        CpuUsage.CPU_DIR = realDir;
    }

    private void core(String name, String current, String max) throws IOException {
        // Writes one core's current and maximum frequency, each followed by a newline as in the
        // real files.
        File freq = new File(sys.getRoot(), name + "/cpufreq");
        freq.mkdirs();
        write(new File(freq, "scaling_cur_freq"), current);
        write(new File(freq, "cpuinfo_max_freq"), max);
    }

    private static void write(File file, String text) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text + "\n");
        }
    }

    @Test
    public void usageAveragesTheCoresClockOverTheirTopClock() throws IOException {
        core("cpu0", "1000000", "2000000");
        core("cpu1", "2000000", "2000000");
        // An offline core has no cpufreq files; it counts as idle.
        new File(sys.getRoot(), "cpu2").mkdirs();
        // Not cores.
        new File(sys.getRoot(), "cpufreq").mkdirs();
        new File(sys.getRoot(), "cpuidle").mkdirs();
        CpuUsage.CPU_DIR = sys.getRoot() + "/";

        assertEquals(50.0, CpuUsage.getUsage(), 0.001);
    }

    @Test
    public void noReadableCoresGiveNoLoad() throws IOException {
        core("cpu0", "garbage", "2000000");
        CpuUsage.CPU_DIR = sys.getRoot() + "/";
        assertEquals(0.0, CpuUsage.getUsage(), 0.001);

        CpuUsage.CPU_DIR = new File(sys.getRoot(), "missing") + "/";
        assertEquals(0.0, CpuUsage.getUsage(), 0.001);
    }
}
