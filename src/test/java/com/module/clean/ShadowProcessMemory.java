/*
 * Replaces the activity manager's per-process memory lookup and background kill for tests, with
 * the results set through two static collections. A test fills PRIVATE_DIRTY_KB by pid before the
 * code under test asks for memory, and it reads KILLED afterwards.
 */
package com.module.clean;

import android.app.ActivityManager;
import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the device's per-process memory accounting, which Robolectric answers with null:
 * each pid reports the private dirty kilobytes set for it in PRIVATE_DIRTY_KB. The packages whose
 * background processes are killed are noted in KILLED.
 */
@Implements(ActivityManager.class)
public class ShadowProcessMemory extends ShadowActivityManager {
    /**
     * Static and shared by every test in the process, so each test must clear it. Only the test
     * thread writes to it.
     */
    public static final Map<Integer, Integer> PRIVATE_DIRTY_KB = new HashMap<>();
    /**
     * Wrapped in a synchronized list so the kills it records and the test's reads go through one
     * lock.
     */
    public static final List<String> KILLED = Collections.synchronizedList(new ArrayList<String>());

    @Override
    @Implementation
    protected void killBackgroundProcesses(String packageName) {
        // The package is recorded before the call reaches the base shadow, so it is noted even if
        // the base shadow does nothing more with it.
        KILLED.add(packageName);
        super.killBackgroundProcesses(packageName);
    }

    /**
     * Returns one MemoryInfo per requested pid, in the same order. Only dalvikPrivateDirty is set,
     * so every other field stays zero.
     */
    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            infos[i] = new Debug.MemoryInfo();
            // A pid with no entry reports 0 kB rather than failing; with pid 1002 set to 50 *
            // 1024, it reports 51,200 kB.
            Integer kb = PRIVATE_DIRTY_KB.get(pids[i]);
            infos[i].dalvikPrivateDirty = kb == null ? 0 : kb;
        }
        return infos;
    }
}
