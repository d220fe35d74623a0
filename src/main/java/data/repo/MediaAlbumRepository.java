/*
 * Exposes the device's image albums as a Flowable backed by MediaStoreAlbumLoader. The loader
 * reads this repository's context and sorts its results through the static accessors here, and
 * every subscription runs a fresh query.
 */
package data.repo;

import android.content.Context;
import android.os.Environment;

import com.briveto.photomodule.data.CategoryFile;

import java.util.Collections;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class MediaAlbumRepository implements AlbumRepository {

    /**
     * Evaluated once, when the class is first loaded.
     */
    public static final String EXTERNAL_ROOT =
            Environment.getExternalStorageDirectory().getPath();

    public Context context;
    public MediaAlbumRepository(Context context) {
        this.context = context;
    }

    @Override
    public Flowable<List<Album>> loadAlbums() {
        return Flowable.create(new MediaStoreAlbumLoader(this),
            BackpressureStrategy.BUFFER);
    }

    /**
     * Sorts each album's file list in place by CategoryFile's natural order; the albums themselves
     * keep the order in which they were discovered.
     */
    public final void sortFilesInAlbums(List<Album> albums) {
        for (Album album : albums) {
            List<CategoryFile> files = album.getFiles();
            Collections.sort(files);
        }
    }

    public static Context getContext(MediaAlbumRepository repository) {
        return repository.context;
    }

    public static void sortAlbums(MediaAlbumRepository repository, List<Album> albums) {
        repository.sortFilesInAlbums(albums);
    }
}
