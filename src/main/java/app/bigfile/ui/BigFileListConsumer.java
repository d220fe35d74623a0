/*
 * Binds loaded results to the list screen. It wraps the activity's item list in a BigFileAdapter,
 * wires FileCheckListener for per-row selection and an empty-state callback, and sets up the
 * RecyclerView. It then enables select-all and hides the progress bar.
 */
package app.bigfile.ui;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.spaceclean.ui.main.BigFileListActivity;

import app.bigfile.model.FileBean;
import app.clean.scan.CustomItemAnimator;
import app.clean.uselessfile.ui.BigFileAdapter;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public class BigFileListConsumer implements Consumer<ArrayList<FileBean>> {
    public final BigFileListActivity activity;

    public BigFileListConsumer(BigFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ArrayList<FileBean> fileBeans) throws Exception {
        // The adapter is built on the activity's item list, the very list BigFileLoader emits; the
        // lambda hides the content and shows the empty-state text when the adapter calls it.
        BigFileListActivity.setAdapter(activity, new BigFileAdapter(activity, BigFileListActivity.getFileItems(activity), new FileCheckListener(BigFileListConsumer.this), () -> {
            activity.mContentLayout.setVisibility(View.GONE);
            activity.mEmptyTv.setVisibility(View.VISIBLE);
        }));
        activity.mRecyclerView.setAdapter(BigFileListActivity.getAdapter(activity));
        activity.mRecyclerView.setItemAnimator(new CustomItemAnimator());
        activity.mRecyclerView.setLayoutManager(new LinearLayoutManager(BigFileListActivity.getContext(activity)));
        activity.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        activity.mRecyclerView.addItemDecoration(new DividerItemDecoration(
                BigFileListActivity.getContext(activity), DividerItemDecoration.VERTICAL));
        // Select-all is enabled only now, once there are rows to select.
        activity.mCheckAll.setEnabled(true);
        activity.mProgressBar.setVisibility(View.GONE);
    }
}
