/*
 * Lists large files of one category, chosen by the "type" extra, lets the user tick them, and
 * deletes the ticked ones after a confirmation dialog. BigFileLoader runs on an IO thread and
 * hands its list to BigFileListConsumer on the main thread. Deletion follows the same pattern with
 * DeleteSelectedLoader and BigFileSubscriber. Those helpers reach this activity's fields through
 * the static accessors at the bottom. updateSelection derives the selected total, the delete
 * button state and the select-all box from the ischecked flags in fileItems.
 */
package com.module.spaceclean.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.module.spaceclean.R;
import com.module.spaceclean.R2;
import com.briveto.basemodule.base.BaseActivity;

import app.util.StatusBarUtils;
import app.bigfile.model.FileBean;
import app.bigfile.ui.BigFileListConsumer;
import app.bigfile.ui.BigFileLoader;
import app.bigfile.ui.BigFileSubscriber;
import app.bigfile.ui.DeleteSelectedLoader;
import app.bigfile.ui.SelectAllCheckListener;
import app.clean.uselessfile.ui.BigFileAdapter;
import app.clean.scan.FileSelectAdapter;
import app.clean.scan.FileSizeFormatter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class BigFileListActivity extends BaseActivity implements FileSelectAdapter.OnItemCheckListener {

    /**
     * Overwritten in initViews by the "type" extra, which defaults to 0. As an index into
     * typeTitles only 0 to 3 are valid; any other value throws ArrayIndexOutOfBoundsException
     * there.
     */
    public int fileType = 10;

    /**
     * updateSelection and setAllChecked read and write the ischecked flag of each item here.
     */
    public ArrayList<FileBean> fileItems = new ArrayList<>();
    public ArrayList<File> files = new ArrayList<>();

    @BindView(R2.id.common_toolbar)
    public Toolbar mToolBar;
    @BindView(R2.id.picture_cache_recycler)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.picture_check_all)
    public AppCompatCheckBox mCheckAll;
    @BindView(R2.id.picture_cache_btn)
    public TextView mCleanTv;
    @BindView(R2.id.cache_photo_empty_tv)
    public TextView mEmptyTv;

    @BindView(R2.id.cache_photo_content)
    public ConstraintLayout mContentLayout;
    @BindView(R2.id.pic_cache_selectall)
    public TextView tv_pic_cache_slelectall;
    @BindView(R2.id.progressBar)
    public ProgressBar mProgressBar;

    public BigFileAdapter adapter;
    /**
     * Title string per file type, indexed by fileType in the order listed.
     */
    public int[] typeTitles = new int[]{
            R.string.space_video,
            R.string.space_audio,
            R.string.space_doc,
            R.string.space_unless
    };

    /**
     * Sum of length over the checked items; updateSelection resets it to 0 and rebuilds it on
     * every call.
     */
    public long selectedSize;
    /**
     * Set to this in onCreate and handed to helper classes through getContext.
     */
    public Context context;

    public Observable<ArrayList<FileBean>> loadObservable;
    /**
     * Both disposables are released in onDestroy. deleteDisposable is filled only through
     * setDeleteDisposable, because delete() keeps no subscription itself.
     */
    public Disposable loadDisposable;
    public Disposable deleteDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_file_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initViews();
    }

    public final void initToolbar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.common_green));
        mToolBar.setTitle(getResources().getString(R.string.space_big));
        mToolBar.setTitleTextColor(getResources().getColor(R.color.common_white_color));
        mToolBar.setBackgroundColor(getResources().getColor(R.color.big_file_toolbar));
        mToolBar.setNavigationIcon(R.mipmap.ic_back_white);
        mToolBar.setNavigationOnClickListener(v -> finish());
    }

    public final void initViews() {
        initToolbar();

        // Read before the title lookup below, which indexes typeTitles with it.
        fileType = getIntent().getIntExtra("type", 0);

        // Replaces the generic title set in initToolbar. The button text on the next line reads
        // this title back, so the two lines must stay in this order.
        mToolBar.setTitle(getResources().getString(typeTitles[fileType]));
        mCleanTv.setText(getResources().getString(R.string.space_del_photo_text, mToolBar.getTitle()));
        mProgressBar.setVisibility(View.VISIBLE);

        mCheckAll.setEnabled(false);

        loadObservable = Observable.create(new BigFileLoader(this));
        BigFileListConsumer consumer = new BigFileListConsumer(this);

        // The loader runs on the IO scheduler and the consumer gets its result on the main thread,
        // where views may be touched. The handle is kept so onDestroy can cancel a load that is
        // still running.
        loadDisposable = loadObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);

        mCheckAll.setOnCheckedChangeListener(new SelectAllCheckListener(this));
        // A click has already toggled the box when this runs, so isChecked is the new state.
        // adapter must have been set through setAdapter before this, or getItemCount throws.
        mCheckAll.setOnClickListener(v -> {
            setAllChecked(mCheckAll.isChecked());
            mRecyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
        });
    }


    public final void updateSelection() {
        // Example: checked items of 300 and 700 plus an unchecked one of 500 give 1000, which
        // enables the button and leaves select-all unchecked.
        selectedSize = 0;
        for (FileBean file : fileItems) {
            if (file.ischecked) {
                selectedSize += file.length;
            }
        }
        // Only a non-zero selection switches from the empty text to the content. A zero selection
        // disables the button but leaves visibility as it was.
        if (selectedSize != 0) {
            mCleanTv.setEnabled(true);
            mEmptyTv.setVisibility(View.GONE);
            mContentLayout.setVisibility(View.VISIBLE);
        } else {
            mCleanTv.setEnabled(false);
        }
        mCleanTv.setText(getBaseContext().getString(R.string.space_del_sel_text,
                FileSizeFormatter.format(selectedSize), mToolBar.getTitle()));

        // Stays true for an empty list, so select-all ends up checked when there are no items.
        boolean all = true;
        for (FileBean file : fileItems) {
            if (!file.ischecked) {
                all = false;
                break;
            }
        }
        // When the state changes, setChecked also fires the SelectAllCheckListener registered in
        // initViews.
        mCheckAll.setChecked(all);

    }

    public void delete() {
        // DeleteSelectedLoader runs on the IO scheduler and BigFileSubscriber handles its result
        // on the main thread.
        mProgressBar.setVisibility(View.VISIBLE);
        Observable.create(new DeleteSelectedLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BigFileSubscriber(this));
    }

    @OnClick(R2.id.picture_cache_btn)
    public void deleteAll(View v) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.space_dialog_del_title))
                .setMessage(getString(R.string.space_dialog_del_content))
                .setNegativeButton(getString(R.string.cancel), (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                })
                .setPositiveButton(getString(R.string.confirm), (dialogInterface, which) -> {
                    // The adapter's deleteSelected runs before the background delete starts.
                    adapter.deleteSelected();
                    delete();
                    dialogInterface.dismiss();
                })
                .create();
        dialog.show();
    }

    /**
     * Flags every item and swaps the label between the unselect-all and select-all strings.
     * updateSelection then recomputes the total, the button and the box.
     */
    public final void setAllChecked(boolean checked) {
        for (int i = 0; i < fileItems.size(); i++) {
            fileItems.get(i).ischecked = checked;
        }
        if (checked) {
            tv_pic_cache_slelectall.setText(getResources().getString(R.string.space_sel_all_un));
        } else {
            tv_pic_cache_slelectall.setText(getResources().getString(R.string.space_sel_all));
        }
        updateSelection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // deleteDisposable stays null unless setDeleteDisposable was called.
        if (deleteDisposable != null) {
            deleteDisposable.dispose();
        }
    }

    @Override
    public void onCheckChanged(boolean checked, FileBean fileItem) {

    }

    /**
     * Static accessors for the loaders, consumers and listeners of app.bigfile.ui.
     */
    public static ArrayList<FileBean> getFileItems(BigFileListActivity activity) {
        return activity.fileItems;
    }

    public static ArrayList<File> getFiles(BigFileListActivity activity) {
        return activity.files;
    }

    public static BigFileAdapter getAdapter(BigFileListActivity activity) {
        return activity.adapter;
    }

    public static void setAdapter(BigFileListActivity activity, BigFileAdapter adapter) {
        activity.adapter = adapter;
    }

    public static Context getContext(BigFileListActivity activity) {
        return activity.context;
    }

    public static int getFileType(BigFileListActivity activity) {
        return activity.fileType;
    }

    public static long getSelectedSize(BigFileListActivity activity) {
        return activity.selectedSize;
    }

    /**
     * Writes the total without touching any views. The next updateSelection, for example via
     * refreshSelection, recomputes it from fileItems and overwrites this value.
     */
    public static void setSelectedSize(BigFileListActivity activity, long size) {
        activity.selectedSize = size;
    }

    public static void setDeleteDisposable(BigFileListActivity activity, Disposable disposable) {
        activity.deleteDisposable = disposable;
    }

    public static void refreshSelection(BigFileListActivity activity) {
        activity.updateSelection();
    }
}
