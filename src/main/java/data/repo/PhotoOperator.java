/*
 * Contract for batch operations on a list of photos: hiding by encryption, restoring and deleting.
 * Each operation takes a callback that hears about every item, with the file, the total count and
 * the index of the item being processed, and then receives one completion call.
 */
package data.repo;

import com.briveto.photomodule.data.CategoryFile;

import java.util.List;

public interface PhotoOperator {

  void encryptPhotos(List<CategoryFile> photos, EncryptCallback callback);
  void restorePhotos(List<CategoryFile> photos, RestoreCallback callback);
  void deletePhotos(List<CategoryFile> photos, DeleteCallback callback);

  interface EncryptCallback {
    void onItemProcessed(CategoryFile file, int totalCount, int processIndex);
    void onComplete();
  }

  interface RestoreCallback {
    void onItemRestored(CategoryFile file, int totalCount, int processIndex);
    void onRestoreComplete();
  }

  interface DeleteCallback {
    void onItemProcessed(CategoryFile file, int totalCount, int processIndex);
    void onAllProcessed();
  }
}
