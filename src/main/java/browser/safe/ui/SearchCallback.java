/*
 * Turns a chosen hot word into a SiteItem that holds the word's title and the given url. It then
 * opens BrowseSearchActivity from the fragment's activity.
 */
package browser.safe.ui;

import com.module.browsermodule.ui.main.BrowserSafeFragment;
import com.module.browsermodule.ui.search.BrowseSearchActivity;

import app.search.model.SiteItem;
import hotword.HotWordClickCallback;
import hotword.model.HotWordItem;

public class SearchCallback implements HotWordClickCallback {
	public final BrowserSafeFragment fragment;

	public SearchCallback(BrowserSafeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResultEvent(HotWordItem hotWordSite, String url) {
		// Writes the url to standard output.
		System.out.println("---nimbus" + url);
		SiteItem site = new SiteItem(hotWordSite.getTitle(), url, "", false, 0);
		BrowseSearchActivity.startSearch(fragment.getActivity(), site, false);
	}
}
