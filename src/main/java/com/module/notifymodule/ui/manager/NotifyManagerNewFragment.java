/*
 * Shows captured notification messages as a checkable list and lets the user delete the checked
 * ones. The presenter loads message groups, and showMessages flattens them into the adapter,
 * checking newly added items. A header view holds a select-all box, a counter and an ad slot, and
 * refreshHeader keeps these and the clean button in step with the checked flags. The fragment
 * observes NotifyMonitor from onCreate to onDestroy, cancels loading in onPause and resumes it in
 * onResume. initViews must build the header before showMessages or refreshHeader run, because
 * headText and headCheckBox are assigned there.
 */
package com.module.notifymodule.ui.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.module.notifymodule.R;
import com.module.notifymodule.R2;
import com.briveto.comm.widget.ImageCheckBox;

import ads.AdConfig;
import ads.listener.AdAdapter;
import app.mvp.base.BaseFragment2;
import ad.mediation.NativeAdFactory;
import app.evlera.model.MessageItem;
import app.evlera.model.MessageListData;
import app.evlera.model.ProgressStatus;
import app.notify.core.NotifyRepository;
import app.notify.core.NotifyStoreImpl;
import notify.intent.PendingIntentCache;
import notify.ui.list.AdLoadListener;
import notify.ui.list.NotifyManagerNewLayoutManager;
import notify.ui.list.NotifyManagerPresenter;
import notify.ui.list.NotifyView;
import app.notify.adapter.NotifyAppAdapter;
import app.notify.NotifyMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class NotifyManagerNewFragment extends BaseFragment2<NotifyManagerPresenter> implements NotifyView, Observer {

    /**
     * Handed to the adapter as its initial data; after initViews the code reads and changes items
     * only through adapter.getData().
     */
    public List<MessageItem> notifyItems = new ArrayList<>();
    public NotifyAppAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * update() starts loading only while this is false; getHidden exposes it to code that holds
     * the fragment.
     */
    public boolean hidden = false;
    @BindView(R2.id.notify_manager_recycler)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.notify_manager_clean_button)
    public Button mCleanBtn;
    public FrameLayout headAdLayout;
    /**
     * Only one ad is kept: loadNativeAd destroys the previous one before creating its replacement.
     */
    public AdAdapter nativeAd;
    public ImageCheckBox headCheckBox;
    public TextView headText;

    /**
     * Creates a native ad from the ids array, attaches an AdLoadListener bound to this fragment,
     * and gives the ad a config that maps its title, body, icon, call-to-action, ad-choices and
     * privacy parts onto views of ad_item_one.
     */
    public void loadNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        nativeAd = NativeAdFactory.create(getActivity(), R.array.native_notification_ids);
        nativeAd.setListener(new AdLoadListener(this));

        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setLayoutId(R.layout.ad_item_one);
        builder.setCallToActionId(R.id.feed_btn);
        builder.setTitleId(R.id.feed_title);
        builder.setBodyId(R.id.feed_desc);
        builder.setIconId(R.id.feed_icon);
        builder.setAdChoicesId(R.id.feed_convert_container);
        builder.setPrivacyId(R.id.icon_container);

        nativeAd.setConfig(builder.build());
    }

    public static NotifyManagerNewFragment newInstance() {
        return new NotifyManagerNewFragment();
    }

    /**
     * Static accessors that read the fields of the given fragment, which must not be null.
     */
    public static boolean getHidden(NotifyManagerNewFragment fragment) {
        return fragment.hidden;
    }

    public static AdAdapter getNativeAd(NotifyManagerNewFragment fragment) {
        return fragment.nativeAd;
    }

    /**
     * Deletes the first checked item through the presenter, removes its row, then calls itself to
     * scan again from index 0, because removal shifts later items down. For example, with [A
     * checked, B, C checked], A is removed, and the nested call sees [B, C checked] and removes C
     * at index 1.
     */
    @OnClick(R2.id.notify_manager_clean_button)
    public void clickClean() {
        for (int index = 0; index < adapter.getData().size(); index++) {
            if (adapter.getData().get(index).isChecked()) {
                presenter.deleteMessage(adapter.getData().get(index));
                adapter.remove(index);
                clickClean();
            }
        }
        NotifyMonitor.sendUpdateBroadcast(getActivity(), 1);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
    }

    /**
     * The clean button is enabled exactly when the list is reported visible.
     */
    @Override
    public void setRecyclerVisible(boolean visible) {
        mCleanBtn.setEnabled(visible);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets update() receive progress from NotifyMonitor; onDestroy removes
        // the registration so the monitor stops calling a dead fragment.
        NotifyMonitor.getInstance(getActivity()).addObserver(NotifyManagerNewFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending handler work is dropped before the presenter is released, so no queued callback
        // runs against a released presenter.
        handler.removeCallbacksAndMessages(null);
        presenter.release();
        NotifyMonitor.getInstance(getActivity()).deleteObserver(NotifyManagerNewFragment.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Loading stops while the screen is paused; onResume restarts it through loadIfIdle.
        presenter.cancelLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadIfIdle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.notify_manager_new_fragment;
    }

    @Override
    public void onDelayComplete() {
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only ProgressStatus arguments are handled, and loading starts only when their total
        // equals 17 and the fragment is not hidden; anything else is ignored.
        if (arg instanceof ProgressStatus) {
            ProgressStatus status = (ProgressStatus) arg;
            if (status.getTotal() == 17 && !hidden) {
                presenter.startLoading();
            }
        }

    }

    @Override
    public void initViews() {
        ((NotifyManagerActivity) getActivity()).setStatusBarColor(R.color.white);

        // The custom layout manager is given this fragment as well as the activity.
        layoutManager = new NotifyManagerNewLayoutManager(this, getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);

        // The header is added before setAdapter, so it is present from the first layout pass.
        adapter = new NotifyAppAdapter(R.layout.notify_messages_item_layout, notifyItems);
        //item头部
        adapter.addHeaderView(createHeaderView());
        mRecyclerView.setAdapter(adapter);


        // A row tap flips that item's checked flag, redraws the list and recounts the header, so
        // the select-all box and the clean button follow the change.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.getData().get(position).setChecked(!adapter.getData().get(position).isChecked());
            adapter.notifyDataSetChanged();
            refreshHeader();
        });
        // The rows register their message and their box for taps: the message opens what its
        // notification opened (else the app), the box toggles like the row.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.notify_item_layout) {
                PendingIntentCache.handleIntent(getActivity(), adapter.getData().get(position).getUuId(), adapter.getData().get(position).getPkgName());
            } else {
                adapter.onItemClickListener.onItemClick(adapter1, view, position);
            }
        });
    }

    @Override
    public void showMessages(boolean enabled, List<MessageListData> notifyItems) {
        List<MessageItem> lists = new ArrayList<>();
        for (MessageListData data : notifyItems) {
            lists.addAll(data.getMessageList());
        }
        if (adapter.getData().size() != 0) {
            for (MessageItem item :
                    lists) {
                if (!adapter.getData().contains(item)) {
                    item.setChecked(true);
                    adapter.getData().add(item);
                }
            }
        } else {
            for (MessageItem item :
                    lists) {
                item.setChecked(true);
            }
            adapter.getData().addAll(lists);
        }
        adapter.notifyDataSetChanged();
        //初始化头部数据
        headText.setText(getActivity().getResources().getString(R.string.notify_head_content, lists.size()));
        // Recounting here makes the header text, the select-all box and the clean button reflect
        // the merged list.
        refreshHeader();
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }


    /**
     * Counts the checked items. The select-all box is on only when every item is checked, which
     * includes an empty list, since 0 equals 0. The text shows the checked count, and the clean
     * button is disabled at zero. For example, 3 of 5 checked gives the box off, a count of 3 and
     * an enabled button.
     */
    public final void refreshHeader() {
        int checkedSize = 0;
        for (int index = 0; index < adapter.getData().size(); index++) {
            if (adapter.getData().get(index).isChecked()) {
                checkedSize++;
            }
        }
        boolean flag = true;
        if (checkedSize == adapter.getData().size()) {
            flag = true;
        } else {
            flag = false;
        }
        headCheckBox.setCheck(flag);
        headText.setText(getActivity().getResources().getString(R.string.notify_head_content, checkedSize));
        mCleanBtn.setEnabled(checkedSize == 0 ? false : true);
    }

    /**
     * 创建头部数据
     */
    public final View createHeaderView() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.notify_item_head_view, null);
        headCheckBox = headView.findViewById(R.id.notify_item_check_box);
        // Ticking or clearing the header box sets every item to the box's state, then redraws the
        // whole list once.
        headCheckBox.setOnCheckListener(layout -> {
            for (int index = 0; index < adapter.getData().size(); index++) {
                adapter.getData().get(index).setChecked(layout);
                refreshHeader();
            }
            adapter.notifyDataSetChanged();
        });
        headText = headView.findViewById(R.id.notify_item_head_tv);
        headAdLayout = headView.findViewById(R.id.notify_head_ad_layout);
        // The ad starts loading whenever a header is built, which is once for each initViews call.
        loadNativeAd();
        return headView;

    }

    @Override
    public NotifyManagerPresenter createPresenter() {
        // Each time a presenter is created, the store records the current time as the last show
        // time and resets its message count to 0.
        NotifyRepository repository = new NotifyStoreImpl(getActivity());
        repository.setLastShowTime(System.currentTimeMillis());
        repository.setMessageCount(0);
        return new NotifyManagerPresenter(repository, this);
    }
}
