/*
 * Checks the app-list sync against the lock store. A first sync adds the installed apps, locks
 * com.tencent.mm by default and leaves out the app's own package. After lock changes, a new
 * install and a removal, a second sync keeps the stored lock state and drops the removed app.
 */
package com.module.applockmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.module.applockmodule.mvp.bean.CommLockInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.lock.db.LockInfoStore;

@RunWith(RobolectricTestRunner.class)
public class LoadAppListServiceTest extends LockTests {

    static List<String> stored() {
        List<String> names = new ArrayList<>();
        for (CommLockInfo info : LockInfoStore.getInstance(app()).getAllLockInfos()) {
            names.add(info.getPackageName());
        }
        return names;
    }

    @Test
    public void theSyncAddsNewAppsKeepsTheirLocksAndDropsRemovedApps() {
        install("com.tencent.mm", "WeChat");
        install("com.example.mail", "Mail");
        syncApps();
        LockInfoStore store = LockInfoStore.getInstance(app());
        assertTrue(store.isPackageLocked("com.tencent.mm"));
        assertFalse(store.isPackageLocked("com.example.mail"));
        // The app under test is itself installed, yet the sync does not store it.
        assertFalse(stored().contains(app().getPackageName()));

        store.lockApp("com.example.mail");
        store.unlockApp("com.tencent.mm");
        install("com.example.notes", "Notes");
        shadowOf(app().getPackageManager()).deletePackage("com.example.mail");
        syncApps();

        // Two entries remain, the default-locked package and Notes; Mail is dropped even though it
        // was locked.
        assertEquals(2, stored().size());
        assertTrue(stored().contains("com.example.notes"));
        assertFalse(stored().contains("com.example.mail"));
        // The unlock made before the second sync survives it, so the sync does not reapply the
        // default lock.
        assertFalse(store.isPackageLocked("com.tencent.mm"));
    }
}
