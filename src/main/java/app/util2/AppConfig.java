/*
 * Mutable static flags shared by the whole process. Other classes read and write them directly
 * without synchronization, and the values last only as long as the process.
 */
package app.util2;

/**
 * Process-wide screen state: whether a protected screen must be locked again when it comes back
 * (needLock, TROUBLE_EXIT), whether the lock is on, and which page is showing.
 */
public class AppConfig {

    public static boolean needLock = false;
    public static boolean lockEnabled = true;
    public static boolean TROUBLE_EXIT = false;
    public static int currentPage = 0;
    public static int CONNECTION_COUNT = 0;

    /** After an unlock, the screens that were left no longer need to lock again. */
    public static void reset() {
        // lockEnabled, currentPage and CONNECTION_COUNT are left unchanged.
        needLock = false;
        TROUBLE_EXIT = false;
    }
}
