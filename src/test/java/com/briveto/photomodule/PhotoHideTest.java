package com.briveto.photomodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.concurrent.Callable;

import app.photo.PrivatePhotoPaths;
import data.repo.CipherHelper;

@RunWith(RobolectricTestRunner.class)
public class PhotoHideTest {

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.call());
    }

    @Test
    public void hidingTwoPhotosMovesThemIntoThePrivateFolder() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        File a = FakeMediaStore.addImage(new File(camera, "a.png"));
        File b = FakeMediaStore.addImage(new File(camera, "b.png"));
        File c = FakeMediaStore.addImage(new File(camera, "c.png"));
        a.setLastModified(3000_000L);
        b.setLastModified(2000_000L);
        c.setLastModified(1000_000L);

        ActivityController<PrivacyPhotoAddActivity> add = Robolectric.buildActivity(PrivacyPhotoAddActivity.class).setup();
        RecyclerView albums = add.get().findViewById(R.id.folder_recy);
        waitFor(() -> albums.getAdapter().getItemCount() == 1 && albums.getChildCount() == 1);
        TextView count = albums.getChildAt(0).findViewById(R.id.folder_size);
        assertEquals("3", count.getText().toString());
        albums.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView photos = add.get().findViewById(R.id.photo_recy);
        waitFor(() -> photos.getChildCount() == 3);
        photos.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        photos.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Button hide = add.get().findViewById(R.id.photo_select);
        assertEquals("Hide (2)", hide.getText().toString());
        hide.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));

        CipherHelper cipher = new CipherHelper();
        File hiddenA = new File(PrivatePhotoPaths.PRIVATE_PHOTO_DIR, cipher.encryptHex(a.getAbsolutePath()));
        File hiddenB = new File(PrivatePhotoPaths.PRIVATE_PHOTO_DIR, cipher.encryptHex(b.getAbsolutePath()));
        waitFor(() -> add.get().findViewById(R.id.photo_recy) == null && hiddenB.exists());
        assertTrue(hiddenA.exists());
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            assertEquals(1, cursor.getCount());
        }
        RecyclerView albumsAgain = add.get().findViewById(R.id.folder_recy);
        waitFor(() -> albumsAgain.getChildCount() == 1
                && "1".equals(((TextView) albumsAgain.getChildAt(0).findViewById(R.id.folder_size)).getText().toString()));
    }
}
