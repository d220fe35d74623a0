/*
 * Shows albums in a two-column grid and passes the files of a tapped album to a registered
 * listener. initView builds the list, adapter and grid, then asks the presenter to load. The
 * presenter's result arrives in showHotWords, which replaces the contents of items and redraws the
 * grid. A ReloadEvent delivered on the main thread repeats the load. onItemClick and showHotWords
 * share items, so a click position indexes whatever list was shown last.
 */
package com.briveto.photomodule;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briveto.photomodule.data.CategoryFile;

import app.ui.holder.CommonViewHolder;
import app.ui.delegate.ItemClickListener;
import app.mvp.base.BaseFragment2;
import app.util.DensityUtils;
import app.photo.PhotoListPresenter;
import app.photo.PhotoListView;
import ui.adapter.FolderAdapter;
import ui.adapter.GridSpacingDecoration;
import data.repo.Album;
import app.photo.base.ReloadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumFolderFragment extends BaseFragment2<PhotoListPresenter> implements PhotoListView, ItemClickListener {
    @BindView(R2.id.folder_recy)
    public RecyclerView mRecyclerView;

    public FolderAdapter adapter;
    public ArrayList<Album> items;
    /**
     * Optional; while it is null, album taps are ignored.
     */
    public FolderSelectListener listener;

    public void setListener(FolderSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_folder;
    }

    @Override
    public void initView() {
        items = new ArrayList<>();

        adapter = new FolderAdapter((items));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Kept equal to the two columns given to the GridLayoutManager above, so the decoration
        // and the layout agree on the column count.
        int spanCount = 2;
        // 10 dp converted to pixels for the current screen.
        int spacing = DensityUtils.dpToPx(10f, getActivity());
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, true));
        mRecyclerView.setAdapter(adapter);

        // The load starts only after the adapter exists, so showHotWords always has an adapter to
        // notify.
        presenter.loadHotWords();
        adapter.setListener(this);
    }

    @Override
    public PhotoListPresenter createPresenter() {
        return new PhotoListPresenter();
    }

    @Override
    public boolean onItemLongClick(View view, CommonViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, CommonViewHolder holder, int position) {
        if (listener != null) {
            // Hands over the file list of the album at the clicked position of items.
            listener.onFolderSelected(items.get(position).getFiles());
        }
    }

    public static interface FolderSelectListener {
        public void onFolderSelected(List<CategoryFile> files);
    }

    @Override
    public void showHotWords(List<Album> words) {
        // Clearing first makes each load replace the previous one rather than append to it; an
        // empty result leaves the grid empty.
        items.clear();
        items.addAll(words);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(ReloadEvent event) {
        // The reload is skipped while presenter is null.
        if (presenter != null) {
            presenter.loadHotWords();
        }
    }
}
