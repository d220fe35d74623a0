/*
 * Removes the checked rows from the adapter's data and totals the bytes they held. The total is
 * posted on EventBus as a FileTypeSize tagged with the category of the activity's first item. The
 * total is then emitted and the stream completed.
 */
package app.bigfile.ui;

import com.module.spaceclean.ui.main.BigFileListActivity;

import app.bigfile.model.FileBean;
import app.bigfile.model.FileTypeSize;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public class DeleteSelectedLoader implements ObservableOnSubscribe<Object> {
    public final BigFileListActivity activity;

    public DeleteSelectedLoader(BigFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        long selectedSize = 0;
        try {
            // Iterator.remove drops rows during the walk without a
            // ConcurrentModificationException; checked rows of 3 MB and 5 MB leave selectedSize at
            // 8 MB.
            Iterator<FileBean> iterator = BigFileListActivity.getAdapter(activity).getData().iterator();
            while (iterator.hasNext()) {
                FileBean bean = iterator.next();
                if (bean.ischecked) {
                    // 累加选中项大小
                    selectedSize += bean.length;
                    // 删除列表中的文件对象
                    iterator.remove();
                }
            }
            EventBus.getDefault().post(new FileTypeSize(BigFileListActivity.getFileItems(activity)
                    .get(0).type, selectedSize));
        } catch (Exception e) {
            emitter.onError(e);
        }
        emitter.onNext(selectedSize);
        emitter.onComplete();
    }
}
