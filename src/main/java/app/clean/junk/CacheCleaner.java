/*
 * Deletes the selected junk on a background thread and reports freed bytes through a
 * CleanListener. deleteCache streams the categories through a JunkMapper on the io scheduler,
 * delivers the results on the main thread and keeps the subscription so cancel can dispose it.
 * deleteJunkFiles removes the checked entries of one category.
 */
package app.clean.junk;

import com.module.clean.mvp.model.BaseJunk;

import app.clean.model.JunkCategory;
import app.util.FileUtils;

import java.io.File;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class CacheCleaner implements CleanContract {
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 停止取消清理
     */
    public void cancel() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Each category emission is ignored. An error ends in listener.onStart() and normal completion
     * ends in listener.onFinished(), both on the main thread.
     */
    public void deleteCache(List<JunkCategory> junks, CleanListener listener) {
        Disposable disposable = Flowable.fromIterable(junks)
                .map(new JunkMapper(listener))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(junkCategory -> {
                }, throwable -> listener.onStart(), () -> listener.onFinished());
        disposables.add(disposable);
    }

    public static JunkCategory deleteJunkFiles(CleanListener listener, JunkCategory category) throws Exception {

        boolean adJunks = category.getType() == 3;
        List<BaseJunk> junks = category.getJunks();
        for (BaseJunk junk : junks) {

            // Unchecked entries and paths ending in .txt stay on disk and report no progress.
            if (!junk.isChecked() || junk.getPath().endsWith(".txt")) {
                continue;
            }

            String path = junk.getPath();
            // 类型为 3 时只删除其中的 cache 目录
            if (adJunks) {
                path += File.separator + "cache";
            }

            FileUtils.deleteRecursively(path);
            // Reports the entry's recorded size, even for type 3, where only the cache subfolder
            // was removed.
            listener.onProgress(junk.getSize());
        }

        return category;
    }

}
