/*
 * Contract for the cross-promotion data source: loading one app or an app list, reporting shows
 * and clicks, and releasing resources.
 */
package app.cross.promotion.sync;

import launcer.cross.promotion.utils.network.AppListSubscriber;
import launcer.cross.promotion.utils.network.AppSubscriber;

public interface CrossAppSource {

	void destroy();

	void loadAppList(AppListSubscriber listener);

	void loadApp(AppSubscriber subscriber);

	void reportClick(String data);

	void reportShow(String data);
}
