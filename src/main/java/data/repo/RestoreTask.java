/*
 * Background job that restores the first count photos one at a time through the manager's static
 * helper. It reports each file and its zero-based index to the optional callback, then calls
 * onRestoreComplete once.
 */
package data.repo;

import com.briveto.photomodule.data.CategoryFile;

import java.util.List;

public class RestoreTask implements Runnable {

  public final int count;
  public final List photos;
  public final PhotoOperator.RestoreCallback callback;
  public final PrivatePhotoManager manager;

  public RestoreTask(PrivatePhotoManager manager, int count, List photos, PhotoOperator.RestoreCallback callback) {
    this.count = count;
    this.photos = photos;
    this.callback = callback;
    this.manager = manager;
  }

  @Override
  public void run() {
    // Bounded by the count captured at creation, not the list's current size, so the list must
    // still hold that many entries when the task runs.
    for (int idx = 0; idx < count; ++ idx) {
      final CategoryFile file = (CategoryFile) photos.get(idx);
      PrivatePhotoManager.restore(manager, file);
      if (callback != null) {
        callback.onItemRestored(file, count, idx);
      }
    }

    if (callback != null) {
      callback.onRestoreComplete();
    }
  }

}
