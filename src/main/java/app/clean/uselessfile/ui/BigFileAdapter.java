/*
 * Adapter for a list of FileBean rows, all drawn by one FileSelectAdapter delegate that forwards
 * check-box changes to the given listener. deleteSelected removes every checked bean. For each one
 * it updates the ScanResults category data, deletes the media-store row and the file, and notifies
 * the removal. It then shows a toast with the freed size and posts a FileTypeSize event on
 * EventBus. The OnEmptyListener runs when the list is empty at construction or becomes empty after
 * a deletion.
 */
package app.clean.uselessfile.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.module.spaceclean.R;

import app.bigfile.model.FileBean;
import app.bigfile.model.FileTypeSize;
import app.clean.scan.FileSelectAdapter;
import app.clean.scan.FileSizeFormatter;
import app.clean.scan.ScanResults;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class BigFileAdapter extends MultiItemTypeAdapter<FileBean> {

    public Context context;

    public static interface OnEmptyListener {
        void onEmpty();
    }

    public OnEmptyListener emptyListener;

    public BigFileAdapter(Context context, List<FileBean> data, FileSelectAdapter.OnItemCheckListener itemListener, OnEmptyListener onEmptyListener) {
        super(context, data);
        this.context = context;
        //注册条目代理
        addItemViewDelegate(new FileSelectAdapter(context).setItemListener(itemListener));
        emptyListener = onEmptyListener;
        // Because of this check, onEmpty can run inside the constructor, before the caller holds a
        // reference to the adapter.
        if(data.size() == 0)
        {
            if(emptyListener != null)
            {
                emptyListener.onEmpty();
            }
        }
    }

    /**
     *
     * @param filename Filename need to delete.
     * @param context	Context used to get the content resolver.
     * @return	Number of row deleted. 0 = Fail to delete, 1 = delete one row.
     */
    public final int deleteFromMediaStore(String filename, Context context) {
        Uri mediaStoreUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        // Delete rows where filename is ...
        String mConditionColumn = MediaStore.Images.Media.DATA;

        // The path is passed as a selection argument, so quotes in a file name need no escaping.
        String mConditionStr = mConditionColumn + "=?";
        // Do the delete.
        int result=contentResolver.delete(mediaStoreUri, mConditionStr, new String[]{String.valueOf(filename)});		// 0 = Fail to delete, 1 = delete one row
        return result;
    }

    /**
     * Requires a non-empty list, because the event's type is read from the first item, and get(0)
     * throws on an empty list. The event carries that first row's type whether or not the row is
     * checked.
     */
    public void deleteSelected()
    {
        //mDatas 为适配器的数据列表
        FileTypeSize fileTypeSize = new FileTypeSize(mDatas.get(0).type,0);
        long totalSize = 0;

        // Removing through the iterator lets beans be dropped mid-loop without a
        // ConcurrentModificationException.
        Iterator<FileBean> it = mDatas.iterator();
        while(it.hasNext())
        {
            FileBean bean = it.next();

            if(bean.ischecked == true)
            {
                // bean.inttype selects the ScanResults category: 0 video, 1 music, 2 doc, 3
                // archive.
                ScanResults.removeFileFromCategory(bean.inttype, bean.length,bean.path);
                // Sums the length of every checked bean. Two checked files of 3 MB and 5 MB give 8
                // MB for both the toast and the event.
                totalSize += bean.length;

                Log.i("Tag666", bean.path);
                deleteFromMediaStore(bean.path,context);
                File file = new File(bean.path);
                // FileSizeFormatter.deleteFile is called only while the file still exists on disk.
                if(file.exists())
                {
                    FileSizeFormatter.deleteFile(bean.path);
                }
                // The index is taken before it.remove(), while the bean is still in mDatas.
                notifyItemRemoved(mDatas.indexOf(bean));

                it.remove();
            }
        }
        // The toast and the event are issued even when nothing was checked, carrying a total of 0.
        Toast.makeText(context,context.getResources().getString(R.string.space_useless_hint,FileSizeFormatter.formatSize(totalSize)), Toast.LENGTH_SHORT).show();
        fileTypeSize.totalSize = totalSize;
        //把删除的总大小发送出去
        EventBus
                .getDefault()
                .post(fileTypeSize);

        // Checked once after the loop, so onEmpty fires a single time and only when every row was
        // deleted.
        if(mDatas.size() == 0)
        {
            if(emptyListener != null)
            {
                emptyListener.onEmpty();
            }
        }
    }


}
