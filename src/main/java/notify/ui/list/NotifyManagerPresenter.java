/*
 * Presenter between the notification repository and a NotifyView. It subscribes to the
 * repository's stream of message groups on an IO thread, sorts each emission newest first, and
 * pushes it to the view on the main thread while toggling the empty and list views. All
 * subscriptions go into one CompositeDisposable, which release and cancelLoading clear. The
 * loading flag lets loadIfIdle avoid stacking subscriptions, but startLoading ignores it. Removal
 * and reset calls go straight to the repository.
 */
package notify.ui.list;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import app.framework.common.mvp.base.ActivityBase;
import app.framework.common.mvp.base.contract.ActivityListener;
import app.evlera.model.MessageItem;
import app.evlera.model.MessageListData;
import app.notify.core.NotifyRepository;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NotifyManagerPresenter extends ActivityBase<NotifyView> implements NotifyPresenterContract {

    @NonNull
    public final NotifyRepository repository;

    @NonNull
    public CompositeDisposable disposables;
    /**
     * Subscription of the latest delayLoad timer, set by LoadSubscriber. It is also added to
     * disposables.
     */
    public Disposable disposable;

    public boolean loading;

    public NotifyManagerPresenter(@NonNull NotifyRepository rep, @NonNull NotifyView view) {
        // checkNotNull throws NullPointerException on a null argument, so a presenter never holds
        // a null repository or view.
        repository = Preconditions.checkNotNull(rep);
        mView = Preconditions.checkNotNull(view);
        disposables = new CompositeDisposable();
    }

    public static Disposable getDisposable(NotifyManagerPresenter presenter) {
        return presenter.disposable;
    }

    public static CompositeDisposable getDisposables(NotifyManagerPresenter presenter) {
        return presenter.disposables;
    }

    /**
     * Returns the view typed as ActivityListener; LoadSubscriber casts it back to NotifyView.
     */
    public static ActivityListener getView(NotifyManagerPresenter presenter) {
        return presenter.mView;
    }

    public static Disposable setDisposable(NotifyManagerPresenter presenter, Disposable disposable) {
        presenter.disposable = disposable;
        return disposable;
    }

    public void startLoading() {
        mView.setLoading(true);
        loadMessages();
    }

    public void release() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // clear disposes every held subscription but leaves the container usable, so the presenter
        // can load again after release.
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void loadIfIdle() {
        if (!loading) {
            mView.setLoading(true);
            loadMessages();
        }
    }

    public void cancelLoading() {
        loading = false;
        disposables.clear();
    }

    public final void loadMessages() {
        loading = true;

        // onBackpressureLatest keeps only the newest group list when the main thread falls behind,
        // so stale emissions are skipped instead of queued.
        disposables.add(repository.observeMessageGroups()
                .subscribeOn(Schedulers.io())
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    loading = false;

                    // Groups with the newest message first
                    Collections.sort(data, new Comparator<MessageListData>() {
                                @Override
                                public int compare(MessageListData m1, MessageListData m2) {
                                    // Sorts descending by latest time. Groups with latest times 5
                                    // and 9 compare as 1, so the group at 9 comes first. Equal
                                    // times keep their order because Collections.sort is stable.
                                    if (m1.getLatestTime() < m2.getLatestTime()) {
                                        return 1;
                                    } else if (m1.getLatestTime() > m2.getLatestTime()) {
                                        return -1;
                                    } else {
                                        return 0;
                                    }
                                }
                            }
                    );

                    // An empty list still reaches the view, with hasMessages false, before the
                    // empty state is shown.
                    if (data.size() > 0) {
                        mView.showMessages(true, data);
                        mView.setEmptyVisible(false);
                        mView.setRecyclerVisible(true);
                    } else {
                        mView.showMessages(false, data);
                        mView.setEmptyVisible(true);
                        mView.setRecyclerVisible(false);
                    }
                    mView.setLoading(false);
                }, throwable -> {
                    // An error ends this subscription, so loading must be cleared here for
                    // loadIfIdle to start a new one.
                    loading = false;
                    mView.setLoading(false);
                })
        );
    }

    public void clearMessages() {
        repository.resetMessages();
    }

    public void updateMessages(List<MessageItem> list) {
        repository.removeMessages(list);
    }

    public void deleteMessage(MessageItem item) {
        repository.removeMessage(item);
    }

    public void delayLoad(long delay) {
        // Emits a single value after delay milliseconds and then completes. LoadSubscriber ignores
        // the value and reacts only to completion, on the main thread.
        Observable.just("")
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadSubscriber(this));
    }
}
