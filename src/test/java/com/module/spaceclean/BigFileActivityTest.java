/*
 * Exercises the big-file scan and its per-category lists under Robolectric, on a fixed screen
 * size, with real files written under external storage and a MediaStoreStandIn installed as the
 * media store. Each test writes its files, opens BigFileActivity the way the tools screen does,
 * waits for the scan's progress bar to go away, and reads the category sizes. The list tests then
 * open BigFileListActivity from a category, select rows, confirm the delete dialog, and check both
 * the list and the parent screen's totals.
 */
package com.module.spaceclean;

import static com.module.clean.CleanTestSupport.app;
import static com.module.clean.CleanTestSupport.frame;
import static com.module.clean.CleanTestSupport.settle;
import static com.module.clean.CleanTestSupport.until;
import static com.module.clean.CleanTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import com.module.clean.CleanTestSupport;
import com.module.clean.MediaStoreStandIn;
import com.module.spaceclean.ui.main.BigFileActivity;
import com.module.spaceclean.ui.main.BigFileListActivity;

import app.clean.scan.FileSizeFormatter;
import app.clean.scan.ScanResults;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w420dp-h1400dp")
public class BigFileActivityTest {
    /**
     * Root of external storage, read only after the media store is installed in device.
     */
    File ext;
    /**
     * Kept so that a test can count the media store rows left for a deleted path.
     */
    MediaStoreStandIn mediaStore;

    @BeforeClass
    public static void server() {
        CleanTestSupport.standInServer();
    }

    /** A 1 GiB data partition with 512 MiB free, and a media store over external storage. */
    @Before
    public void device() {
        // Both storage permissions are granted up front, so the scan can start without a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the shadow's 4096-byte blocks, 262144 blocks make the total and 131072 free and
        // available blocks make 536870912 bytes, which the first test expects as "Free: 512.0MB".
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 131072, 131072);
        // Frame callbacks run only when the test drives them, so animations do not move between
        // assertions.
        ShadowChoreographer.setPaused(true);
        // Static fields outlive a single test in the same JVM, so the scan state is set back to
        // IDLE before each one.
        ScanResults.scanState = ScanResults.IDLE;
        // Puts the last click one full interval in the past, so the first click in a test is not
        // taken for a fast repeat.
        FileSizeFormatter.lastClickTime = -FileSizeFormatter.FAST_CLICK_INTERVAL;
        mediaStore = MediaStoreStandIn.install();
        ext = Environment.getExternalStorageDirectory();
    }

    /** The tools screen opens the big-file screen with BigFileActivity.start once storage may be read. */
    private BigFileActivity openBigFiles() throws Exception {
        // BigFileActivity.start is called from a plain Activity, and the intent it fires builds
        // the real screen. bigfile_process going GONE marks the scan as finished, and settle runs
        // before any size is read.
        Activity tools = Robolectric.buildActivity(Activity.class).setup().get();
        BigFileActivity.start(tools);
        Intent intent = shadowOf(tools).getNextStartedActivity();
        BigFileActivity activity = Robolectric.buildActivity(BigFileActivity.class, intent).setup().get();
        assertTrue(until(() -> activity.bigfile_process.getVisibility() == View.GONE));
        settle();
        return activity;
    }

    /** A tap on a category opens its list. */
    private BigFileListActivity openList(BigFileActivity bigFiles, View category) throws Exception {
        // Same pattern for a category: the click fires the intent, and mProgressBar going GONE
        // marks the list as loaded.
        category.performClick();
        Intent intent = shadowOf(bigFiles).getNextStartedActivity();
        BigFileListActivity list = Robolectric.buildActivity(BigFileListActivity.class, intent).setup().get();
        assertTrue(until(() -> list.mProgressBar.getVisibility() == View.GONE));
        settle();
        return list;
    }

    private static View row(RecyclerView recycler, String title) {
        // No layout is forced here, so the row must already be attached. A missing title fails at
        // once with that title in the message.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.item_bf_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static void confirmDelete(BigFileListActivity list) {
        // The clean button opens an AlertDialog, and its positive button confirms the delete.
        list.mCleanTv.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theSpaceScanSortsTheFilesIntoFourCategories() throws Exception {
        // 3 << 20 is 3 MiB, which is shown with one decimal as 3.0MB.
        write(new File(ext, "DCIM/a.jpg"), 3 << 20);
        write(new File(ext, "Movies/v.mp4"), 4 << 20);
        write(new File(ext, "DCIM/small.jpg"), 1 << 20);
        write(new File(ext, "Music/b.mp3"), 5 << 20);
        write(new File(ext, "Documents/c.pdf"), 6 << 20);
        write(new File(ext, "Download/d.zip"), 7 << 20);
        write(new File(ext, "Download/e.apk"), 3 << 20);
        write(new File(ext, "Download/x.bin"), 9 << 20);

        BigFileActivity activity = openBigFiles();
        assertEquals("7.0MB", activity.tv_pic_vdeo_size.getText().toString());
        assertEquals("5.0MB", activity.tv_music_size.getText().toString());
        assertEquals("6.0MB", activity.tv_doc_size.getText().toString());
        assertEquals("10.0MB", activity.tv_apk_size.getText().toString());
        assertEquals("Free: 512.0MB", activity.remain_size.getText().toString());
    }

    @Test
    public void theListDeletesTheSelectedFilesAndLowersTheCategorySize() throws Exception {
        File zip = write(new File(ext, "Download/d.zip"), 7 << 20);
        File apk = write(new File(ext, "Download/e.apk"), 3 << 20);
        BigFileActivity bigFiles = openBigFiles();
        BigFileListActivity list = openList(bigFiles, bigFiles.bf_useless_layout);
        assertEquals("Useless files", list.mToolBar.getTitle().toString());
        assertEquals(2, list.mRecyclerView.getChildCount());

        row(list.mRecyclerView, "d.zip").findViewById(R.id.checkBox).performClick();
        assertTrue(list.mCleanTv.isEnabled());
        assertEquals("Delete 7.0MB (Useless files)", list.mCleanTv.getText().toString());
        confirmDelete(list);
        assertTrue(until(() -> !zip.exists() && list.mProgressBar.getVisibility() == View.GONE));
        settle();

        assertEquals(0, mediaStore.count(zip.getPath()));
        assertTrue(apk.exists());
        assertEquals(1, list.mRecyclerView.getChildCount());
        assertFalse(list.mCleanTv.isEnabled());
        assertEquals("3.0MB", bigFiles.tv_apk_size.getText().toString());
    }

    @Test
    public void deletingAWholeCategoryEndsTheProgressAndShowsItEmpty() throws Exception {
        File song = write(new File(ext, "Music/b.mp3"), 5 << 20);
        BigFileActivity bigFiles = openBigFiles();
        BigFileListActivity list = openList(bigFiles, bigFiles.bf_music_layout);

        list.mCheckAll.performClick();
        confirmDelete(list);
        assertTrue(until(() -> !song.exists()));
        settle();

        assertEquals(View.GONE, list.mProgressBar.getVisibility());
        assertEquals(View.VISIBLE, list.mEmptyTv.getVisibility());
        assertEquals("0B", bigFiles.tv_music_size.getText().toString());
        // The header's total takes its unit along with its value (5 MB down to 0 B).
        assertEquals("0.0 B", bigFiles.big_file_size.getText() + " " + bigFiles.big_file_size_unit.getText());
    }
}
