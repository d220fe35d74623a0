/*
 * Helpers shared by the photo tests. Each instance records the ActivityController of every screen
 * it opens so closeAll can tear them all down, and static helpers tap views, read the next started
 * screen, hide photos directly and poll for conditions. Work moves forward by idling the
 * Robolectric main looper, and waitFor also sleeps between polls so background threads get real
 * time. Build an instance before putting files in the private folder, because the constructor
 * deletes it.
 */
package com.briveto.photomodule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.briveto.photomodule.data.CategoryFile;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.photo.FileUtils;
import app.photo.PrivatePhotoPaths;
import data.repo.CipherHelper;
import data.repo.PrivatePhotoManager;

/** Opens the album screens as the app does, waits for their background work, and closes them after a test. */
public class PhotoScreens {

    /**
     * Every controller that open created, in creation order; closeAll walks this list.
     */
    public final List<ActivityController<?>> opened = new ArrayList<>();

    public PhotoScreens() {
        // JUnit builds a new test instance for each test, so each test starts with an empty
        // private folder.
        FileUtils.deleteRecursively(PrivatePhotoPaths.PRIVATE_PHOTO_DIR);
    }

    public PrivacyAlbumActivity openAlbum() throws Exception {
        PrivacyAlbumActivity album = open(PrivacyAlbumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivacyAlbumActivity.class));
        // Ready once the first load has finished either way: edit shows for a non-empty album, and
        // emptyState is set for an empty one.
        waitFor(() -> album.mEdit.getVisibility() == android.view.View.VISIBLE || album.emptyState);
        return album;
    }

    /** Opens the app screen the given one started next. */
    public <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent next = nextScreen(from);
        // Fails the test when nothing was started or when a different screen was started.
        assertTrue(next != null && next.getComponent().getClassName().equals(type.getName()));
        return open(type, next);
    }

    /** The next app screen the activity started (the system's permission screen is skipped), or null. */
    public static Intent nextScreen(Activity from) {
        Intent next;
        do {
            // getNextStartedActivity consumes each intent, so the loop drops intents with no
            // component, such as the permission request, and stops at the first explicit intent or
            // at null.
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** A tap, and the frame after it (the app's click listeners take one tap per frame). */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible before
        // the looper is idled.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    public void closeAll() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : opened) {
            // Screens that are already destroyed are skipped so destroy never runs on them twice.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Hides the photos as the add screen does; the album (newest first) then shows them in this order. */
    public static List<File> hide(File... photos) {
        PrivatePhotoManager manager = new PrivatePhotoManager(RuntimeEnvironment.getApplication());
        List<File> hidden = new ArrayList<>();
        for (int i = 0; i < photos.length; i++) {
            CategoryFile file = new CategoryFile();
            file.setFilePath(photos[i].getAbsolutePath());
            manager.encryptFile(file);
            // The hidden copy's name is encryptHex of the original absolute path, the same name
            // PhotoHideTest checks.
            File h = new File(PrivatePhotoPaths.PRIVATE_PHOTO_DIR, new CipherHelper().encryptHex(photos[i].getAbsolutePath()));
            // Gives descending times: for three photos 3,000,000, 2,000,000 and 1,000,000 ms, so
            // the first argument is the newest and comes first in the album.
            h.setLastModified((photos.length - i) * 1_000_000L);
            hidden.add(h);
        }
        return hidden;
    }

    public static void clickItem(RecyclerView list, int position) {
        // The position must already be laid out; otherwise findViewHolderForAdapterPosition
        // returns null and reading itemView throws.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    public static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls up to 500 times with 10 ms sleeps, about five seconds plus looper work, then
        // checks once more so a condition that never holds fails as "timed out".
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.call());
    }
}
