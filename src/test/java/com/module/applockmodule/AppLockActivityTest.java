/*
 * Tests of the locked-apps list screen. Three apps are installed and synced into the lock store
 * before each test, then the screen is opened and driven through its rows, search box, one-key
 * button, intruder-photo entry and back button. The helpers find a row by its visible label and
 * read its lock state from the check box selection. The store is also checked directly through
 * LockInfoStore, so both what is shown and what is stored are asserted.
 */
package com.module.applockmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.applockmodule.ui.capture.CaptureActivity;
import com.module.applockmodule.ui.main.AppLockActivity;
import com.module.applockmodule.ui.main.AppLockMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.AppSettings;
import app.lock.db.LockInfoStore;

@RunWith(RobolectricTestRunner.class)
public class AppLockActivityTest extends LockTests {

    @Before
    public void setUp() {
        install("com.tencent.mm", "WeChat");
        install("com.example.mail", "Mail");
        install("com.example.notes", "Notes");
        // Fills the lock store from the installed apps; without it the list has no app rows and no
        // default locks.
        syncApps();
    }

    static AppLockActivity open() {
        AppLockActivity activity = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        // Idling the main looper runs the posted work that loads the list before the test reads
        // it.
        idle();
        return activity;
    }

    static RecyclerView rows(AppLockActivity activity) {
        // list lays the recycler view out at a fixed size first, so its children exist to be
        // searched.
        return list(activity.mRecyclerView, R.id.recyclerView);
    }

    static View row(AppLockActivity activity, String text) {
        TextView shown = findText(rows(activity), text);
        // Null when no shown row carries the label, which the search test uses to assert that a
        // row was filtered out.
        return shown == null ? null : rowOf(shown);
    }

    static boolean shownLocked(AppLockActivity activity, String label) {
        // A selected check box is how a row shows a locked app; a label with no row throws here.
        return row(activity, label).findViewById(R.id.check_box).isSelected();
    }

    @Test
    public void tappingAnAppRowLocksAndUnlocksIt() {
        AppLockActivity activity = open();
        // The default apps come first, locked from the start.
        RecyclerView rows = rows(activity);
        // Child 1 is the section header text above the default apps.
        assertEquals("Sensitive apps", ((TextView) rows.getChildAt(1)).getText().toString());
        // com.tencent.mm is locked right after the sync without any lockApp call, while Mail
        // starts unlocked.
        assertTrue(shownLocked(activity, "WeChat"));
        assertFalse(shownLocked(activity, "Mail"));

        // Each tap on the row flips the stored lock, so the second tap returns Mail to unlocked.
        row(activity, "Mail").performClick();
        assertTrue(LockInfoStore.getInstance(activity).isPackageLocked("com.example.mail"));
        assertTrue(shownLocked(activity, "Mail"));
        row(activity, "Mail").performClick();
        assertFalse(LockInfoStore.getInstance(activity).isPackageLocked("com.example.mail"));
    }

    @Test
    public void theSearchBoxListsTheAppsWhoseNameMatches() {
        AppLockActivity activity = open();
        activity.btnSearch.performClick();
        assertEquals(View.VISIBLE, activity.editQuery.getVisibility());
        // Typing "Not" keeps only Notes; the idle lets the filter apply before the rows are read.
        activity.editQuery.setText("Not");
        idle();
        assertNotNull(row(activity, "Notes"));
        assertNull(row(activity, "Mail"));

        // A second tap on the search button closes the search and brings the full list back.
        activity.btnSearch.performClick();
        idle();
        assertNotNull(row(activity, "Mail"));
    }

    @Test
    public void oneKeyUnlocksThenLocksAllSensitiveApps() {
        AppLockActivity activity = open();
        // The first tap unlocks the sensitive app; Mail stays unlocked after the second tap, so
        // the relock covers the sensitive group and not every app.
        activity.oneKeyButton.performClick();
        assertFalse(LockInfoStore.getInstance(activity).isPackageLocked("com.tencent.mm"));
        activity.oneKeyButton.performClick();
        assertTrue(LockInfoStore.getInstance(activity).isPackageLocked("com.tencent.mm"));
        assertFalse(LockInfoStore.getInstance(activity).isPackageLocked("com.example.mail"));
    }

    @Test
    public void theIntruderEntryAsksForTheCameraThenOpensThePhotos() {
        // With the new-capture flag set, the entry shows a badge and a status text until the
        // photos are opened.
        AppSettings.INSTANCE.setNewCapture(true);
        AppLockActivity activity = open();
        assertEquals(View.VISIBLE, activity.newCaptureBadge.getVisibility());
        assertEquals(View.VISIBLE, activity.captureStatusText.getVisibility());

        activity.captureButton.performClick();
        // Without camera permission the tap requests it with this code instead of opening the
        // photos.
        assertEquals(4102, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Consumes the prompt's intent, so the next nextScreen call returns the photo list.
        nextScreen(); // the permission prompt

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.captureButton.performClick();
        assertEquals(CaptureActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Opening the photos sets the second capture flag and hides the badge.
        assertTrue(AppSettings.INSTANCE.isCapture2());
        assertEquals(View.GONE, activity.newCaptureBadge.getVisibility());
    }

    @Test
    public void backWithNoAdToShowClosesTheListAndTheAppPickerUnderIt() {
        // The picker is built first so it sits under the list; a back press with no ad to show
        // finishes both.
        AppLockMainActivity picker = Robolectric.buildActivity(AppLockMainActivity.class).setup().get();
        AppLockActivity activity = open();
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(picker.isFinishing());
    }
}
