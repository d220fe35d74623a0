/*
 * Contract for an asynchronous source that emits a list of CategoryFile entries.
 */
package data.repo;

import com.briveto.photomodule.data.CategoryFile;

import java.util.List;

import io.reactivex.Flowable;

public interface FileRepository {
    Flowable<List<CategoryFile>> loadFiles();
}
