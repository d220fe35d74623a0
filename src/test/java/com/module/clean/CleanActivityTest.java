/*
 * Runs the clean screen end to end. Files are written to external storage and indexed by
 * MediaStoreStandIn, packages are installed with running services whose memory comes from
 * ShadowProcessMemory, and CleanService is made bindable. Each test opens the screen the way the
 * home does, through PageJumper, waits for the scan with until, then reads the group rows and the
 * clean button. Choreographer frames are paused, so the scan's animations move only when frame,
 * settle or until advance the clock.
 */
package com.module.clean;

import static com.module.clean.CleanTestSupport.app;
import static com.module.clean.CleanTestSupport.bindableCleanService;
import static com.module.clean.CleanTestSupport.frame;
import static com.module.clean.CleanTestSupport.install;
import static com.module.clean.CleanTestSupport.runServices;
import static com.module.clean.CleanTestSupport.settle;
import static com.module.clean.CleanTestSupport.until;
import static com.module.clean.CleanTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.module.clean.ui.main.CleanActivity;
import com.module.clean.widget.IndeterminateCheckBox;

import app.boost.JunkTypeHolder;
import app.util2.PageJumper;
import app.util2.PrefsHelper;

/**
 * The tall screen lets more rows be laid out as list children, and groups and row see only
 * children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProcessMemory.class, qualifiers = "w420dp-h1400dp")
public class CleanActivityTest {
    /**
     * The external storage root, read again before every test.
     */
    File ext;

    @BeforeClass
    public static void server() {
        // Once per class; CleanTestSupport tolerates a port that is already taken.
        CleanTestSupport.standInServer();
    }

    @Before
    public void device() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Static state that would otherwise carry over from one test to the next is cleared here:
        // PrefsHelper, the junk types and the per-pid memory table.
        PrefsHelper.instance = null;
        JunkTypeHolder.getInstance().clear();
        ShadowProcessMemory.PRIVATE_DIRTY_KB.clear();
        ext = Environment.getExternalStorageDirectory();
        // Frames run only as the test moves the clock, so the spinners of a running scan cannot
        // keep the looper busy for ever.
        ShadowChoreographer.setPaused(true);
    }

    /** The home screen opens the clean screen with PageJumper once the storage permissions are granted. */
    private CleanActivity open() {
        // A plain Activity acts as the caller, and its recorded start supplies the intent for the
        // clean screen.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumper.jumpTo(home, CleanActivity.class);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(CleanActivity.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The group rows shown, as "title size". */
    private static List<String> groups(ListView list) {
        // Skips rows whose group layout is absent or hidden, so only group rows are listed.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View layout = list.getChildAt(i).findViewById(R.id.clean_first_item_layout);
            if (layout != null && layout.getVisibility() == View.VISIBLE) {
                shown.add(text(layout, R.id.clean_first_title_textview) + " " + text(layout, R.id.clean_first_size_textview));
            }
        }
        return shown;
    }

    /**
     * Returns the first laid-out row whose view textId shows the given text, and throws
     * AssertionError when there is none.
     */
    private static View row(ListView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(textId) != null && text.equals(text(row, textId))) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void tapGroup(ListView list, String title) {
        View row = row(list, R.id.clean_first_title_textview, title);
        // performItemClick goes through the list's item-click handling, the same path a tap takes,
        // which expands the group.
        list.performItemClick(row, list.getPositionForView(row), 0);
        frame();
    }

    private static void tapChild(ListView list, String title) {
        row(list, R.id.clean_second_title_textview, title).performClick();
        frame();
    }

    @Test
    public void theScanListsTheJunkAndCleanDeletesTheCheckedEntriesThenShowsTheEndPage() throws Exception {
        MediaStoreStandIn.install();
        // 2 << 20 is 2 MB; further down, 300 << 10 is 300 KB and 100 << 10 is 100 KB.
        File apk = write(new File(ext, "Download/old.apk"), 2 << 20);
        PackageInfo archive = new PackageInfo();
        archive.packageName = "com.example.old";
        archive.applicationInfo = new ApplicationInfo();
        archive.applicationInfo.packageName = "com.example.old";
        // Registers archive info for the path, so the APK reads as a package archive of
        // com.example.old.
        shadowOf(app().getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
        File log = write(new File(ext, "Download/debug.log"), 300 << 10);
        File keptLog = write(new File(ext, "Download/keep.log"), 100 << 10);
        // The file under cache is cleanable; the file under files must survive the clean.
        File cache = write(new File(ext, "Android/data/com.example.game/cache/tiles.bin"), 3 << 20);
        File save = write(new File(ext, "Android/data/com.example.game/files/save.dat"), 1 << 20);
        // The game is installed and launchable, and it runs one service with pid 1001.
        install("com.example.game", "Game", true);
        runServices("com.example.game");
        // 50 × 1024 KB gives pid 1001 50 MB of private dirty memory, which shows up as memory
        // junk.
        ShadowProcessMemory.PRIVATE_DIRTY_KB.put(1001, 50 * 1024);
        bindableCleanService();

        CleanActivity activity = open();
        assertTrue(until(() -> activity.mCleanBtnWrapper.getVisibility() == View.VISIBLE));
        settle();
        assertEquals(Arrays.asList("Memory junk 50.0 MB", "App cache junk 4.0 MB", "Obsolete APK files 2.0 MB",
                "Log and temporary files 400.0 KB"), groups(activity.mRecyclerView));
        // The total is 50 + 4.0 + 2.0 + 0.39 MB (400 KB), which is about 56.4 MB.
        assertEquals("CLEAN 56.4MB", activity.mCleanButton.getText().toString());

        tapGroup(activity.mRecyclerView, "Log and temporary files");
        tapChild(activity.mRecyclerView, keptLog.getPath());
        // Unchecking the 100 KB log takes off about 0.1 MB, which leaves 56.3 MB.
        assertEquals("CLEAN 56.3MB", activity.mCleanButton.getText().toString());

        activity.mCleanButton.performClick();
        assertTrue(until(() -> activity.endFragment != null && activity.endFragment.isResumed()
                && activity.endFragment.textMain.getText().length() > 0));
        assertEquals(View.VISIBLE, activity.mEndLayout.getVisibility());
        assertEquals("56.3 MB of junk cleaned", activity.endFragment.textMain.getText().toString());
        // The files may be deleted after the end page appears, so this waits as well.
        assertTrue(until(() -> !apk.exists() && !log.exists() && !cache.exists()));
        // The unchecked log and the non-cache file must both still exist.
        assertTrue(keptLog.exists());
        assertTrue(save.exists());
    }

    @Test
    public void aCleanLessThanFourHoursAgoGoesStraightToTheEndPage() throws Exception {
        // (4 × 60 − 1) minutes is 239 minutes, one minute inside the four-hour window.
        PrefsHelper.setStartCleanTime(app(), System.currentTimeMillis() - (4 * 60 - 1) * 60 * 1000L);
        // Waits until hot words have been saved in the "hot" prefs, so the end page has words to
        // lay out.
        assertTrue(until(() -> !app().getSharedPreferences("hot", Context.MODE_PRIVATE).getString("hot_word", "").isEmpty()));

        CleanActivity activity = open();
        frame();
        // No scan ran, so junkTypes is still null.
        assertNull(activity.junkTypes);
        assertEquals(View.VISIBLE, activity.mEndLayout.getVisibility());
        assertTrue(activity.endFragment.isAdded());
        // A nonzero height shows that the hot words were actually laid out.
        assertTrue(until(() -> activity.endFragment.mHotWordView.flowLayout.getHeight() > 0));
    }

    @Test
    public void aGroupBoxShowsWhetherAllSomeOrNoneOfItsEntriesAreChecked() throws Exception {
        MediaStoreStandIn.install();
        // Two logs of 200 KB and 100 KB make a group total of 300 KB.
        File first = write(new File(ext, "Download/a.log"), 200 << 10);
        File second = write(new File(ext, "Download/b.log"), 100 << 10);
        bindableCleanService();
        CleanActivity activity = open();
        assertTrue(until(() -> activity.mCleanBtnWrapper.getVisibility() == View.VISIBLE));
        settle();
        ListView list = activity.mRecyclerView;
        tapGroup(list, "Log and temporary files");
        IndeterminateCheckBox groupBox = row(list, R.id.clean_first_title_textview, "Log and temporary files")
                .findViewById(R.id.clean_first_item_checkbox);
        // TRUE means every entry is checked, and null means only some of them are.
        assertEquals(Boolean.TRUE, groupBox.getState());

        tapChild(list, second.getPath());
        // The row is looked up again after the frame, because the list may have rebound its views.
        groupBox = row(list, R.id.clean_first_title_textview, "Log and temporary files").findViewById(R.id.clean_first_item_checkbox);
        assertNull(groupBox.getState());
        assertEquals("CLEAN 200.0KB", activity.mCleanButton.getText().toString());

        // Clicking a partly checked group box checks every entry, which brings the total back to
        // 300 KB.
        groupBox.performClick();
        frame();
        IndeterminateCheckBox child = row(list, R.id.clean_second_title_textview, second.getPath())
                .findViewById(R.id.clean_second_item_checkbox);
        assertTrue(child.isChecked());
        assertEquals("CLEAN 300.0KB", activity.mCleanButton.getText().toString());

        // Clicking a fully checked box unchecks all entries, and with nothing checked the button
        // is disabled.
        row(list, R.id.clean_first_title_textview, "Log and temporary files").findViewById(R.id.clean_first_item_checkbox).performClick();
        frame();
        assertFalse(((IndeterminateCheckBox) row(list, R.id.clean_second_title_textview, first.getPath())
                .findViewById(R.id.clean_second_item_checkbox)).isChecked());
        assertFalse(activity.mCleanButton.isEnabled());
    }

    @Test
    public void withNoMediaStoreAnswerTheScanStillEndsWithNothingToClean() throws Exception {
        // The provider now returns no cursor, and the scan must still reach the end page.
        MediaStoreStandIn.install().answers = false;
        write(new File(ext, "Download/a.log"), 100 << 10);
        bindableCleanService();
        CleanActivity activity = open();
        assertTrue(until(() -> activity.endFragment != null && activity.endFragment.isResumed()));
        assertEquals(app().getString(R.string.optimized), activity.endFragment.textMain.getText().toString());
    }
}
