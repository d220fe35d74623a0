/*
 * Checks the two photo sources under Robolectric: FileRepositoryImpl lists the private photo
 * directory, and MediaAlbumRepository groups media store images into albums by folder. Both load
 * methods return streams, which the tests read with blockingFirst.
 */
package data.repo;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.os.Environment;
import android.provider.MediaStore;

import com.briveto.photomodule.FakeMediaStore;
import com.briveto.photomodule.data.CategoryFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import app.photo.FileUtils;
import app.photo.PrivatePhotoPaths;

@RunWith(RobolectricTestRunner.class)
public class PhotoRepositoryTest {

    /** Hidden photos list newest first, each with its own size. */
    @Test
    public void hiddenPhotosCarryTheirFileSizeNewestFirst() throws Exception {
        // The directory is wiped first, so only the two files written here are listed.
        FileUtils.deleteRecursively(PrivatePhotoPaths.PRIVATE_PHOTO_DIR);
        File dir = new File(PrivatePhotoPaths.PRIVATE_PHOTO_DIR);
        dir.mkdirs();
        File older = new File(dir, "older");
        File newer = new File(dir, "newer");
        java.nio.file.Files.write(older.toPath(), new byte[300]);
        java.nio.file.Files.write(newer.toPath(), new byte[700]);
        // Modification times are set explicitly so the order does not rest on write timing. newer,
        // at 2000000 ms, must come first.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);

        List<CategoryFile> files = new FileRepositoryImpl(RuntimeEnvironment.getApplication()).loadFiles().blockingFirst();
        assertEquals(newer.getAbsolutePath(), files.get(0).getFilePath());
        assertEquals(700, files.get(0).size);
        assertEquals(300, files.get(1).size);
    }

    /** The phone's albums group photos by folder; a size past 2 GB is read whole. */
    @Test
    public void albumsGroupByFolderAndReadLargeSizes() throws Exception {
        // Two images go in two folders, and a.png's size is then raised to 3000000000 bytes. That
        // is above Integer.MAX_VALUE (2147483647), so it survives only if read as a long.
        FakeMediaStore.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        FakeMediaStore.addImage(new File(camera, "a.png"));
        FakeMediaStore.addImage(new File(Environment.getExternalStorageDirectory(), "Pictures/b.png"));
        ContentValues big = new ContentValues();
        big.put(MediaStore.Images.Media.SIZE, 3_000_000_000L);
        RuntimeEnvironment.getApplication().getContentResolver().update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                big, MediaStore.Images.Media.DISPLAY_NAME + " = ?", new String[]{"a.png"});

        // Folder names Camera and Pictures come back as albums named camera and pictures, in that
        // order.
        List<Album> albums = new MediaAlbumRepository(RuntimeEnvironment.getApplication()).loadAlbums().blockingFirst();
        assertEquals(2, albums.size());
        assertEquals("camera", albums.get(0).getName());
        assertEquals(3_000_000_000L, albums.get(0).getFiles().get(0).size);
        assertEquals("pictures", albums.get(1).getName());
    }
}
