package browser.safe.presenter;

import androidx.core.util.Preconditions;

import app.search.model.SiteItem;
import browser.search.BrowserSearchRepository;
import app.common.arch.mvp.base.ActivityBase;
import app.common.arch.mvp.base.contract.ActivityListener;

import java.util.List;

import l.a.b.a_2;

public class HotWordPresenter extends ActivityBase<HotWordView2> implements HotWordPresenterContract {
	public BrowserSearchRepository repository;
	public a_2 disposables;

	public HotWordPresenter(BrowserSearchRepository repository, HotWordView2 view) {
		// Both dependencies are required, so a null repository or view fails here rather than on
		// the first load.
		this.repository = (BrowserSearchRepository) Preconditions.checkNotNull(repository);
		this.view = (ActivityListener) Preconditions.checkNotNull(view);
		this.disposables = new a_2();
	}

	/**
	 * Static accessor so ClearConsumer can reach the view field.
	 */
	public static ActivityListener getView(HotWordPresenter presenter) {
		return presenter.view;
	}

	public void loadHotWords() {
		// The chain is handed to the same disposables object that detach acts on.
		this.disposables.b(this.repository.getLocalBookmarks().d()
				.b(l.a.h.b_2.b())
				.a(new ClearConsumer(this))
				.a(l.a.a.b.b_2.a())
				.b(sites -> ((HotWordView2) view).showHotWords(sites)));
	}

	/**
	 * Call when the view goes away; it acts on every chain started by loadHotWords and
	 * displayHotWords.
	 */
	public void detach() {
		this.disposables.c();
	}

	public void displayHotWords(List<SiteItem> sites) {
		this.disposables.b(this.repository.replaceBookmarks(sites)
				.b(l.a.h.b_2.b())
				.a(l.a.a.b.b_2.a())
				.b(ss -> ((HotWordView2) view).showHotWords(ss)));
	}
}
