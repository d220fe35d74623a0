/*
 * Shows the bookmark items through BookmarkAdapter, with a presenter named HotWordPresenter.
 * loadHotWords fills the list through showHotWords, and displayHotWords receives the checked items
 * on delete. Select mode is shared with BookMarksActivity: the fragment switches the adapter and
 * the bottom bar, then calls exitSelectMode so the activity's edit corner matches the list.
 */
package com.module.browsermodule.ui.bookmarks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.browsermodule.R;
import com.module.browsermodule.ui.search.BrowseSearchActivity;

import java.util.ArrayList;
import java.util.List;

import app.bookmarks.adapter.BookmarkAdapter;
import app.mvp.base.BaseFragment2;
import app.search.model.SiteItem;
import browser.safe.presenter.HotWordPresenter;
import browser.safe.presenter.HotWordView2;
import browser.search.BrowserSearchRepository;

/**
 * The list of saved bookmarks. A tap opens the site; in select mode taps check rows and the bottom
 * bar deletes the checked ones or leaves select mode.
 */
public class BookMarksFragment extends BaseFragment2<HotWordPresenter> implements HotWordView2 {

    public RecyclerView mRecyclerView;
    public TextView mNoItemTv;
    public LinearLayout mContainerLlyt;
    public BookmarkAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.browse_bookmarks_fragment;
    }

    @Override
    public HotWordPresenter createPresenter() {
        return new HotWordPresenter(new BrowserSearchRepository(getActivity()), this);
    }

    @Override
    public void initView() {
        adapter = new BookmarkAdapter(getActivity());
        // In select mode a tap does nothing here, so checking rows never opens a site.
        adapter.setListener(site -> {
            if (!adapter.selectable) {
                BrowseSearchActivity.startSearch(getActivity(), site, false);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        // The list stays empty until the presenter answers through showHotWords.
        presenter.loadHotWords();
    }

    public void setSelectMode(boolean selectMode) {
        // The selection is cleared both when entering and when leaving select mode, so no old
        // checks carry over.
        adapter.setAllSelected(false);
        adapter.setSelectable(selectMode);
        mContainerLlyt.setVisibility(selectMode ? View.VISIBLE : View.GONE);
    }

    public void clickCancle() {
        // Leaves select mode, then tells the activity whether the edit button may return; with 0
        // items left it stays hidden.
        setSelectMode(false);
        ((BookMarksActivity) getActivity()).exitSelectMode(adapter.getItemCount() > 0);
    }

    /**
     * The checked bookmarks are removed from the store; the list then shows what is left.
     */
    public void clickDelete() {
        // The checked items are copied into a new list before clickCancle clears the selection.
        presenter.displayHotWords(new ArrayList<>(adapter.getSelectedItems()));
        clickCancle();
    }

    @Override
    public void showHotWords(List<SiteItem> sites) {
        adapter.setItems(sites);
        mNoItemTv.setVisibility(sites.isEmpty() ? View.VISIBLE : View.GONE);
        // During select mode the activity's corner is left alone, so its select-all text stays.
        if (!adapter.selectable) {
            ((BookMarksActivity) getActivity()).exitSelectMode(!sites.isEmpty());
        }
    }

    @Override
    public void clear() {
        adapter.setItems(new ArrayList<>());
    }

    @Override
    public void onDestroyView() {
        // Detached together with the view, since the presenter was given this fragment as its
        // view.
        presenter.detach();
        super.onDestroyView();
    }
}
