/*
 * Feeds site lists from BrowserSearchRepository to a HotWordView2. Both loads subscribe on the io
 * scheduler and call showHotWords on the Android main thread. Every subscription goes into one
 * CompositeDisposable, which detach clears.
 */
package browser.safe.presenter;

import androidx.core.util.Preconditions;

import app.search.model.SiteItem;
import browser.search.BrowserSearchRepository;
import app.framework.common.mvp.base.ActivityBase;
import app.framework.common.mvp.base.contract.ActivityListener;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class HotWordPresenter extends ActivityBase<HotWordView2> implements HotWordPresenterContract {
	public BrowserSearchRepository repository;
	public CompositeDisposable disposables;

	public HotWordPresenter(BrowserSearchRepository repository, HotWordView2 view) {
		// Fails fast on a null repository or a null view, so later calls can use both without
		// checks.
		this.repository = (BrowserSearchRepository) Preconditions.checkNotNull(repository);
		this.view = (HotWordView2) Preconditions.checkNotNull(view);
		this.disposables = new CompositeDisposable();
	}

	public static ActivityListener getView(HotWordPresenter presenter) {
		return presenter.view;
	}

	public void loadHotWords() {
		// onBackpressureLatest keeps only the newest list when the view falls behind.
		// ClearConsumer empties the view when the subscription starts.
		this.disposables.add(this.repository.getLocalBookmarks().onBackpressureLatest()
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(new ClearConsumer(this))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(sites -> ((HotWordView2) view).showHotWords(sites)));
	}

	/**
	 * clear disposes the current subscriptions but leaves the container usable, so loads can be
	 * started again after detach.
	 */
	public void detach() {
		this.disposables.clear();
	}

	/**
	 * Replaces the stored bookmarks with sites and shows each list the repository emits back.
	 */
	public void displayHotWords(List<SiteItem> sites) {
		this.disposables.add(this.repository.replaceBookmarks(sites)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(ss -> ((HotWordView2) view).showHotWords(ss)));
	}
}
