/*
 * Drives the private-photo flow under Robolectric. Each test opens the album screen through
 * PhotoScreens, moves on to the add screen, and checks what hiding does to the files on external
 * storage, to the media store rows and to both screens. FakeMediaStore is filled and the storage
 * permissions are granted before the add button is pressed. The third test shows that without
 * those permissions the add screen waits for a permission result. Screens opened through the
 * shared PhotoScreens field are closed after each test.
 */
package com.briveto.photomodule;

import static com.briveto.photomodule.PhotoScreens.click;
import static com.briveto.photomodule.PhotoScreens.clickItem;
import static com.briveto.photomodule.PhotoScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.photo.PrivatePhotoPaths;
import data.repo.CipherHelper;

@RunWith(RobolectricTestRunner.class)
public class PhotoHideTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own
     * PhotoScreens, and close() shuts down only that test's screens.
     */
    PhotoScreens screens = new PhotoScreens();

    @After
    public void close() {
        screens.closeAll();
    }

    @Test
    public void hidingTwoPhotosMovesThemIntoThePrivateFolderAndTheAlbum() throws Exception {
        FakeMediaStore.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        File a = FakeMediaStore.addImage(new File(camera, "a.png"));
        File b = FakeMediaStore.addImage(new File(camera, "b.png"));
        File c = FakeMediaStore.addImage(new File(camera, "c.png"));
        // These times make a the newest photo and c the oldest. The later assertions that a and b
        // are gone after clicking items 0 and 1 rely on the grid listing photos newest first.
        a.setLastModified(3_000_000L);
        b.setLastModified(2_000_000L);
        c.setLastModified(1_000_000L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        PrivacyAlbumActivity album = screens.openAlbum();
        // Before anything is hidden the album shows its empty text and no edit button; the end of
        // the test checks the reverse.
        assertEquals(View.VISIBLE, album.findViewById(R.id.empty_tv).getVisibility());
        assertEquals(View.GONE, album.mEdit.getVisibility());
        click(album.findViewById(R.id.add));
        PrivacyPhotoAddActivity add = screens.openNext(album, PrivacyPhotoAddActivity.class);

        RecyclerView albums = add.findViewById(R.id.folder_recy);
        waitFor(() -> albums.getChildCount() == 1);
        assertEquals("3", ((TextView) albums.getChildAt(0).findViewById(R.id.folder_size)).getText().toString());
        clickItem(albums, 0);
        RecyclerView photos = add.findViewById(R.id.photo_recy);
        // Waits until three photo rows are laid out, so that positions 0 and 1 exist to click.
        waitFor(() -> photos.getChildCount() == 3);
        clickItem(photos, 0);
        clickItem(photos, 1);
        Button hide = add.findViewById(R.id.photo_select);
        // The button label carries the selection count, two after the two clicks above.
        assertEquals("Hide (2)", hide.getText().toString());
        click(hide);
        // Advances the main looper's clock by half a second, so that delayed work started by the
        // hide button can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // back on the albums, which count one photo less
        waitFor(() -> add.findViewById(R.id.photo_recy) == null);
        RecyclerView albumsAgain = add.findViewById(R.id.folder_recy);
        // The folder count drops from 3 to 1: the three camera images less the two that were
        // hidden.
        waitFor(() -> albumsAgain.getChildCount() == 1
                && "1".equals(((TextView) albumsAgain.getChildAt(0).findViewById(R.id.folder_size)).getText().toString()));
        CipherHelper cipher = new CipherHelper();
        // Each hidden photo is stored in the private folder under the name CipherHelper.encryptHex
        // gives for its original absolute path, and the folder holds nothing else.
        assertEquals(2, new File(PrivatePhotoPaths.PRIVATE_PHOTO_DIR).list().length);
        assertTrue(new File(PrivatePhotoPaths.PRIVATE_PHOTO_DIR, cipher.encryptHex(a.getAbsolutePath())).exists());
        assertTrue(new File(PrivatePhotoPaths.PRIVATE_PHOTO_DIR, cipher.encryptHex(b.getAbsolutePath())).exists());
        // The two originals are gone from the camera folder, while the unselected c stays.
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
        // Querying the DATA column of external images shows that the media store now lists only
        // c's path.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(c.getAbsolutePath(), cursor.getString(0));
        }

        // the album was told to reload and now shows both
        RecyclerView grid = album.findViewById(R.id.folder_recy);
        // The album grid fills asynchronously, so the test waits for both items before it checks
        // that the empty text is hidden and the edit button is shown.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, album.findViewById(R.id.empty_tv).getVisibility());
        assertEquals(View.VISIBLE, album.mEdit.getVisibility());
    }

    /** A selected photo that the user has scrolled out of sight is hidden too. */
    @Test
    public void aSelectedPhotoScrolledOutOfSightIsHiddenToo() throws Exception {
        FakeMediaStore.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Thirty images are more than the grid shows at once, so the first row can be scrolled out
        // of view. No modification times are set here, so only the count of hidden files is
        // checked.
        for (int i = 0; i < 30; i++) {
            FakeMediaStore.addImage(new File(camera, i + ".png"));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PrivacyAlbumActivity album = screens.openAlbum();
        click(album.findViewById(R.id.add));
        PrivacyPhotoAddActivity add = screens.openNext(album, PrivacyPhotoAddActivity.class);
        RecyclerView albums = add.findViewById(R.id.folder_recy);
        waitFor(() -> albums.getChildCount() == 1);
        clickItem(albums, 0);
        RecyclerView photos = add.findViewById(R.id.photo_recy);
        waitFor(() -> photos.getChildCount() > 0);
        clickItem(photos, 0);

        photos.scrollToPosition(29);
        // Once the first visible position is past 2, row 0, the selected one, no longer has a view
        // on screen.
        waitFor(() -> ((GridLayoutManager) photos.getLayoutManager()).findFirstVisibleItemPosition() > 2);
        click(add.findViewById(R.id.photo_select));
        waitFor(() -> add.findViewById(R.id.photo_recy) == null);
        // Exactly one file in the private folder shows that the off-screen selection was still
        // hidden.
        assertEquals(1, new File(PrivatePhotoPaths.PRIVATE_PHOTO_DIR).list().length);
    }

    /** Without the storage permission the add screen opens only once the user grants it. */
    @Test
    public void addAsksForStorageFirst() throws Exception {
        // Unlike the other tests, this one grants no storage permission.
        PrivacyAlbumActivity album = screens.openAlbum();
        click(album.findViewById(R.id.add));
        assertNull(PhotoScreens.nextScreen(album));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(album).getLastRequestedPermission();
        // The request uses code 4097, and the result calls below must echo that code.
        assertEquals(4097, request.requestCode);

        // -1 is PackageManager.PERMISSION_DENIED for both requested permissions, and the add
        // screen still does not open.
        int[] denied = {-1, -1};
        album.onRequestPermissionsResult(4097, request.requestedPermissions, denied);
        assertNull(PhotoScreens.nextScreen(album));
        // 0 is PERMISSION_GRANTED; once both permissions are granted, the add screen opens from
        // the same result callback.
        album.onRequestPermissionsResult(4097, request.requestedPermissions, new int[]{0, 0});
        screens.openNext(album, PrivacyPhotoAddActivity.class);
    }
}
