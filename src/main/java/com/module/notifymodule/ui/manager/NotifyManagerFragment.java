/*
 * Shows stored notification messages, grouped per app, in a RecyclerView whose adapter is wrapped
 * to append a footer view. NotifyManagerPresenter, built over a NotifyStoreImpl, loads the data
 * and calls back into showMessages, setRecyclerVisible, setEmptyVisible and setLoading. Removing
 * an app group, selecting a message or pressing clean each changes data through the presenter and
 * broadcasts via NotifyMonitor. Clean also slides the visible rows out in sequence and schedules a
 * delayed reload. The fragment observes NotifyMonitor and reloads on status total 17 unless a
 * clean is in progress.
 */
package com.module.notifymodule.ui.manager;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionSet;

import butterknife.BindView;
import butterknife.OnClick;

import com.module.notifymodule.R;
import com.module.notifymodule.R2;

import app.notify.NotifyMonitor;
import app.notify.core.NotifyRepository;
import app.notify.core.NotifyStoreImpl;
import app.evlera.model.MessageItem;
import app.evlera.model.MessageListData;
import app.evlera.model.ProgressStatus;
import app.mvp.base.BaseFragment2;
import notify.ui.list.AppMessageAdapter;
import notify.ui.list.HideItemRunnable;
import notify.ui.list.NotifyManagerLayoutManager;
import notify.ui.list.NotifyManagerPresenter;
import notify.ui.list.NotifyView;
import app.notify2.HeaderFooterAdapter;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class NotifyManagerFragment extends BaseFragment2<NotifyManagerPresenter>
        implements NotifyView, AppMessageAdapter.AppMessageListener, Observer {

    public LinearLayoutManager layoutManager;
    public AppMessageAdapter adapter;
    public HeaderFooterAdapter wrappedAdapter;

    @BindView(R2.id.notify_manager_recycler)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.common_no_info_layout)
    public View mNoInfoView;
    @BindView(R2.id.notify_manager_clean_layout)
    public ImageView mCleanBtn;

    /**
     * Set by clickClean; while it is true, further clicks are ignored and update skips reloads.
     */
    public boolean cleaning;

    public static boolean isCleaning(NotifyManagerFragment fragment) {
        return fragment.cleaning;
    }

    @Override
    public int getLayoutId() {
        return R.layout.notify_manager_fragment;
    }

    @Override
    public void initViews() {
        layoutManager = new NotifyManagerLayoutManager(this, getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AppMessageAdapter(getActivity());
        adapter.setListener(this);
        // Every refresh below notifies the wrapper, not the inner adapter, so the footer stays
        // included in the positions the RecyclerView sees.
        wrappedAdapter = new HeaderFooterAdapter(adapter);
        wrappedAdapter.addFooter(View.inflate(getActivity(), R.layout.notify_app_message_empty_item, null));
        mRecyclerView.setAdapter(wrappedAdapter);
    }

    @Override
    public NotifyManagerPresenter createPresenter() {

        NotifyRepository repository = new NotifyStoreImpl(getActivity());
        // Each new presenter starts from a repository whose last show time is now and whose
        // message count is 0.
        repository.setLastShowTime(System.currentTimeMillis());
        repository.setMessageCount(0);
        return new NotifyManagerPresenter(repository, this);
    }

    @Override
    public void showMessages(boolean lottie, List<MessageListData> messageList) {
        // The lottie argument alone decides whether the list is visible; the data is set either
        // way.
        mRecyclerView.setVisibility(lottie ? View.VISIBLE : View.GONE);
        adapter.setData(messageList);
        wrappedAdapter.notifyDataSetChanged();
    }



    @Override
    public void onAppRemoved(MessageListData appMessage) {
        // Each user removal goes to the presenter, is broadcast with value 1 through
        // NotifyMonitor, and then the wrapped list is refreshed.
        presenter.updateMessages(appMessage.getMessageList());
        NotifyMonitor.sendUpdateBroadcast(getActivity(), 1);
        wrappedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessageSelected(MessageItem messageItem) {
        presenter.deleteMessage(messageItem);
        NotifyMonitor.sendUpdateBroadcast(getActivity(), 1);
        wrappedAdapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.notify_manager_clean_layout)
    public void clickClean() {
        if (cleaning) {
            return;
        }
        cleaning = true;
        presenter.clearMessages();
        NotifyMonitor.sendUpdateBroadcast(this.getActivity(), 1);
        // The presenter is cleared before the animation starts, so the rows sliding out are the
        // last views of the old data.
        animateItems();
    }

    @Override
    public void setRecyclerVisible(boolean visible) {
        mCleanBtn.setEnabled(visible);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        mNoInfoView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotifyMonitor.getInstance(getActivity()).addObserver(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, including the HideItemRunnables queued by
        // animateItems, so none runs after the views are gone.
        handler.removeCallbacksAndMessages(null);
        presenter.release();
        NotifyMonitor.getInstance(getActivity()).deleteObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Loading is cancelled on pause and resumed through loadIfIdle on resume, so a load does
        // not continue while the fragment is in the background.
        presenter.cancelLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadIfIdle();
    }

    /**
     * Slides out the visible items one after another, 200 ms apart.
     */
    public final void animateItems() {
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        int sequence = 0;
        // Example: visible positions 3 to 6 queue four hides at 0, 200, 400 and 600 ms; sequence
        // ends at 4, so delayLoad gets 800 ms, one step after the last hide starts.
        for (int i = firstPosition; i <= lastPosition; i++) {
            RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(i);
            TransitionSet set = new TransitionSet().addTransition(new Slide(Gravity.START));
            handler.postDelayed(new HideItemRunnable(this, set, viewHolder), (sequence++) * 200);
        }
        presenter.delayLoad(sequence * 200);
    }

    @Override
    public void onDelayComplete() {
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof ProgressStatus) {
            ProgressStatus status = (ProgressStatus) arg;
            // Other totals are ignored, and a clean in progress blocks the reload so the delayed
            // load from animateItems is not preempted.
            if (status.getTotal() == 17 && !cleaning) {
                presenter.startLoading();
            }
        }
    }
}
