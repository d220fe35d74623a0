/*
 * Lists the files kept in the private photo directory each time a subscriber attaches, wrapping
 * each entry's path, name, modification time and length in a CategoryFile. It emits exactly one
 * sorted list and then completes. A missing directory, or a plain file in its place, yields a
 * single empty list.
 */
package data.repo;

import app.photo.PrivatePhotoPaths;
import com.briveto.photomodule.data.CategoryFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class DirectoryFileLoader implements FlowableOnSubscribe<List<CategoryFile>> {

  public final FileRepositoryImpl repository;

  public DirectoryFileLoader(final FileRepositoryImpl repository) {
    this.repository = repository;
  }

  @Override
  public void subscribe(FlowableEmitter<List<CategoryFile>> emitter) throws Exception {
    final File directory = new File(PrivatePhotoPaths.PRIVATE_PHOTO_DIR);
    final List<CategoryFile> resultAlbums = new ArrayList<>();
    if (!directory.exists() || !directory.isDirectory()) {
      emitter.onNext(resultAlbums);
      emitter.onComplete();
      return;
    }

    // Every entry is taken as found; nothing here filters by type or extension.
    final File[] files = directory.listFiles();
    for (File file : files) {
      final CategoryFile cF = new CategoryFile();
      cF.setFilePath(file.getAbsolutePath());
      // The on-disk name is the hex string encryptFile produced from the original path;
      // restoreFile later decrypts this name to know where to put the file back.
      cF.setFileName(file.getName());
      cF.setDateModified(file.lastModified());
      cF.setSize(file.length());
      resultAlbums.add(cF);
    }

    // The order comes from CategoryFile's own compareTo.
    Collections.sort(resultAlbums);
    emitter.onNext(resultAlbums);
    emitter.onComplete();
  }
}
