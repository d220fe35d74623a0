/*
 * Contract for an asynchronous source that emits the full list of image albums.
 */
package data.repo;

import java.util.List;

import io.reactivex.Flowable;

public interface AlbumRepository {
    Flowable<List<Album>> loadAlbums();
}
