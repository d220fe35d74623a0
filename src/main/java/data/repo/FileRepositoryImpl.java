/*
 * Wraps a DirectoryFileLoader in a Flowable, so each subscription rescans the directory. BUFFER
 * backpressure holds the single emitted list until the subscriber requests it.
 */
package data.repo;

import android.content.Context;

import com.briveto.photomodule.data.CategoryFile;

import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class FileRepositoryImpl implements FileRepository {

  public Context context;

  public FileRepositoryImpl(Context context) {
    this.context = context;
  }


  @Override
  public Flowable<List<CategoryFile>> loadFiles() {
    return Flowable.create(new DirectoryFileLoader(this),
        BackpressureStrategy.BUFFER);
  }
}
