/*
 * Shows the list of languages. initView takes the languages from a new LanguageManager, wraps them
 * in a LanguageAdapter on a vertical RecyclerView, and registers an item click listener built with
 * this fragment. The static getAdapter gives outside code the adapter from the field, and it
 * returns null before initView has run.
 */
package com.free.security.cleaner.antivirus.ui.setting;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.security.cleaner.antivirus.R;

import app.setting.listener.adapter.LanguageAdapter;
import app.setting.listener.ClickableItem;
import app.setting.listener.LanguageItemClickListener;
import app.setting.listener.LanguageListAdapter;
import app.mvp.base.BaseFragment2;
import app.language.LanguageManager;

/**
 * 语言选择fragement
 * */
public class LanguageSelectFragment  extends BaseFragment2<LanguageListAdapter> implements ClickableItem {
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public LanguageManager languageManager;
    public LanguageAdapter adapter;

    public static LanguageAdapter getAdapter(LanguageSelectFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_language;
    }

    @Override
    public void initView() {
        // A fresh manager and adapter are created every time initView runs, replacing any earlier
        // ones.
        languageManager = new LanguageManager();
        adapter = new LanguageAdapter(languageManager.getLanguages());
        // A LinearLayoutManager with default settings lays the items out in a single vertical
        // list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LanguageItemClickListener(this));
    }

    @Override
    public LanguageListAdapter createPresenter() {
        return new LanguageListAdapter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
