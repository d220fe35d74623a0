/*
 * Background job that deletes the first count photos one at a time through the manager's static
 * helper. It reports each file and its zero-based index to the optional callback, then signals
 * completion once.
 */
package data.repo;

import com.briveto.photomodule.data.CategoryFile;

import java.util.List;

public class DeleteTask implements Runnable {

  public final int count;
  public final List photos;
  public final PhotoOperator.DeleteCallback callback;
  public final PrivatePhotoManager manager;

  public DeleteTask(PrivatePhotoManager manager, int count, List photos, PhotoOperator.DeleteCallback callback) {
    this.manager = manager;
    this.count = count;
    this.photos = photos;
    this.callback = callback;
  }

  @Override
  public void run() {
    // Iterates up to the count captured at creation, not the list's current size, so the list must
    // still hold that many entries when the task runs.
    for (int idx = 0; idx < count; ++ idx) {
      final CategoryFile file = (CategoryFile)photos.get(idx);
      PrivatePhotoManager.delete(manager, file);
      if (callback != null) {
        callback.onItemProcessed(file, count, idx);
      }
    }

    if (callback != null) {
      callback.onAllProcessed();
    }
  }
}
