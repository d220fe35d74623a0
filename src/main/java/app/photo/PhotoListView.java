/*
 * View contract for the photo list screen; it receives each loaded album list.
 */
package app.photo;

import data.repo.Album;

import app.framework.common.mvp.base.contract.ActivityListener;

import java.util.List;

public interface PhotoListView extends ActivityListener {
    void showHotWords(List<Album> albums);
}
