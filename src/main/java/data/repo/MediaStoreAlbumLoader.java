/*
 * Queries the media store for every external image and groups the rows into albums keyed by parent
 * directory. Each Album is created the first time its directory appears. Every row becomes a
 * CategoryFile carrying the path, display name and size from the store, plus a modification time
 * read from the file itself. Once the cursor is exhausted, each album's files are sorted, and one
 * list is emitted before the stream completes. A null cursor gives an empty list.
 */
package data.repo;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.briveto.photomodule.data.CategoryFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class MediaStoreAlbumLoader implements FlowableOnSubscribe<List<Album>> {
    public final MediaAlbumRepository repository;
    public MediaStoreAlbumLoader(MediaAlbumRepository repository) {
        this.repository = repository;
    }
    @Override
    public void subscribe(FlowableEmitter<List<Album>> emitter) throws Exception {
        List<Album> resultAlbums = new ArrayList<>();
        // Maps each lower-cased directory to its album, so rows from the same folder in any order
        // join one album; resultAlbums keeps first-seen order.
        Map<String, Album> bucketAlbumMap = new HashMap<>();
        String[] proj = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE};
        Context context = MediaAlbumRepository.getContext(repository);

        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            proj, null, null, null);
        if (cursor != null) {
            // On an empty cursor isAfterLast is already true, so the loop body never runs and the
            // list stays empty.
            cursor.moveToFirst();
            while(!cursor.isAfterLast()) {
                int indexPath = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String path = cursor.getString(indexPath);
                if (path != null) {
                    // images are grouped by their lower-cased parent directory
                    String album_path = path.substring(0, path.lastIndexOf("/"));
                    album_path = album_path.toLowerCase();
                    // Folders whose paths differ only in letter case share one key and therefore
                    // merge into a single album.
                    Album album = bucketAlbumMap.get(album_path);
                    if (album == null) {
                        album = new Album();
                        bucketAlbumMap.put(album_path, album);
                        resultAlbums.add(album);
                    }
                    // For /storage/emulated/0/DCIM/Camera/a.jpg the key is
                    // /storage/emulated/0/dcim/camera, the path becomes /storage/emulated/0/dcim
                    // and the name becomes camera, all lower-cased. Both values are rewritten on
                    // every row of the album, always with the same result.
                    album.setPath(album_path.substring(0, album_path.lastIndexOf("/")));
                    album.setName(album_path.substring(album_path.lastIndexOf("/") + 1));


                    int indexName = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                    String name = cursor.getString(indexName);

                    int indexSize = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                    long size = cursor.getLong(indexSize);


                    CategoryFile file = new CategoryFile();
                    file.setFilePath(path);
                    file.setFileName(name);
                    file.setSize(size);
                    File f = new File(path);
                    // The modification time comes from the file system, one lookup per image, not
                    // from the media store row.
                    file.setDateModified(f.lastModified());
                    album.addFile(file);
                }
                cursor.moveToNext();
            }
            cursor.close();
        }
        // Sorting happens after every row is added, so each album's files are ordered once rather
        // than on each insert.
        MediaAlbumRepository.sortAlbums(repository, resultAlbums);
        emitter.onNext(resultAlbums);
        emitter.onComplete();
    }
}
