/*
 * The view side of the hot-word screen. It receives site lists on the main thread through
 * showHotWords and is emptied through clear when a load subscribes.
 */
package browser.safe.presenter;

import app.search.model.SiteItem;
import app.framework.common.mvp.base.contract.ActivityListener;

import java.util.List;

public interface HotWordView2 extends ActivityListener {

	void showHotWords(List<SiteItem> sites);
	void clear();
}
