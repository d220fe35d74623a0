/*
 * Moves photos into and out of the private photo directory, and deletes them there. Hiding copies
 * a photo under a name made by hex-encrypting its full path, removes the original, and then hands
 * the old path to the media helpers. Restoring decrypts the stored name back into the original
 * path, copies the file there, removes the hidden copy and scans the restored path. The batch
 * methods capture the list size and pass a task to ThreadUtils.runInBackground; that task calls
 * back into the static helpers below for each photo.
 */
package data.repo;

import android.content.Context;
import android.text.TextUtils;

import app.photo.FileUtils;
import app.photo.PrivatePhotoPaths;
import app.util.ThreadUtils;
import com.briveto.photomodule.data.CategoryFile;

import java.io.File;
import java.util.List;

public class PrivatePhotoManager implements PhotoOperator {
  public Context context;
  /**
   * One helper, built with the default key, is shared by encryption and restore; a name can only
   * be decrypted with the same key that produced it.
   */
  public CipherHelper cipherHelper;

  public PrivatePhotoManager(Context context) {
    this.context = context;
    cipherHelper = new CipherHelper();
  }

  public static void encrypt(PrivatePhotoManager manager, CategoryFile file) {
    manager.encryptFile(file);
  }

  public static void restore(PrivatePhotoManager manager, CategoryFile file) {
    manager.restoreFile(file);
  }

  public static void delete(PrivatePhotoManager manager, CategoryFile file) {
    manager.deleteFile(file);
  }

  public final void encryptFile(final CategoryFile categoryFile) {
    if (categoryFile == null) {
      return;
    }
    final String filePath = categoryFile.getFilePath();
    if (TextUtils.isEmpty(filePath)) {
      return;
    }

    // Runs before every copy so that the target directory exists, even if it was removed or
    // replaced by a plain file.
    ensureDirectory();
    // the encrypted original path becomes the file name inside the private directory
    final String encryptFileName = cipherHelper.encryptHex(filePath);
    FileUtils.copyFile(filePath, PrivatePhotoPaths.PRIVATE_PHOTO_DIR + File.separator + encryptFileName);
    // The original is removed only after the copy call, and the media helpers are told about the
    // path only after that, so they see the file already gone.
    FileUtils.deleteRecursively(filePath);
    FileUtils.deleteMediaFile(context, categoryFile.getFilePath());
    FileUtils.scanMediaFile(context, categoryFile.getFilePath());
  }

  public final void deleteFile(final CategoryFile categoryFile) {
    final String filePath = categoryFile.getFilePath();
    if (TextUtils.isEmpty(filePath)) {
      return;
    }

    final File f = new File(filePath);
    // Only a regular file is removed; a directory at the path is left in place, and a failed
    // delete is not reported.
    if (f.isFile()) {
      f.delete();
    }
  }

  public final void restoreFile(CategoryFile photoFile) {
    if (photoFile == null) {
      return;
    }

    final String filePath = photoFile.getFilePath();
    final String encrptFileName = photoFile.getFileName();
    if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(encrptFileName)) {
      return;
    }

    // The stored name is the hex string made by encryptFile, so decrypting it yields the original
    // full path, which becomes the restore target.
    final String decryptFilePath = cipherHelper.decryptHex(encrptFileName);
    FileUtils.copyFile(filePath, decryptFilePath);
    FileUtils.deleteRecursively(filePath);
    // Only the restored path is scanned, so the photo can appear in the media store again.
    FileUtils.scanMediaFile(context, decryptFilePath);
  }

  @Override
  public void encryptPhotos(final List<CategoryFile> photos, final EncryptCallback callback) {
    // The size is read now, so the task processes exactly that many items, even if the caller's
    // list changes later.
    final int count = photos.size();
    ThreadUtils.runInBackground(new EncryptTask(this, count, photos, callback));
  }

  @Override
  public void restorePhotos(final List<CategoryFile> photos, final RestoreCallback callback) {
    final int count = photos.size();
    ThreadUtils.runInBackground(new RestoreTask(this, count, photos, callback));
  }

  @Override
  public void deletePhotos(final List<CategoryFile> photos, final DeleteCallback callback) {
    final int count = photos.size();
    ThreadUtils.runInBackground(new DeleteTask(this, count, photos, callback));
  }

  /**
   * A plain file occupying the directory path is deleted first. mkdirs then runs in both branches
   * and has no effect when the directory already exists.
   */
  public final void ensureDirectory() {
    final File folder = new File(PrivatePhotoPaths.PRIVATE_PHOTO_DIR);
    if (!folder.exists()) {
      folder.mkdirs();
    } else {
      if (folder.isFile()) {
        folder.delete();
      }
      folder.mkdirs();
    }
  }
}
