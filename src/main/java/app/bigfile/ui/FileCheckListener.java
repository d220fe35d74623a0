/*
 * Keeps the selected-byte total and item flags in step with the adapter's check boxes.
 */
package app.bigfile.ui;

import com.module.spaceclean.ui.main.BigFileListActivity;

import app.bigfile.model.FileBean;
import app.clean.scan.FileSelectAdapter;

public class FileCheckListener implements FileSelectAdapter.OnItemCheckListener {
    public final BigFileListConsumer parent;

    public FileCheckListener(BigFileListConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void onCheckChanged(boolean checked, FileBean bean) {
        // Adds the row's length when checked and subtracts it when unchecked: 10 MB plus a 4 MB
        // row gives 14 MB.
        BigFileListActivity.setSelectedSize(parent.activity, BigFileListActivity.getSelectedSize(parent.activity) + (checked ? bean.length : -bean.length));
        // FileBean does not override equals, so indexOf finds this exact instance.
        int i = BigFileListActivity.getFileItems(parent.activity).indexOf(bean);
        BigFileListActivity.getFileItems(parent.activity).get(i).ischecked = checked;
        BigFileListActivity.refreshSelection(parent.activity);
    }
}
