/*
 * Error handler for the app-list network request. It logs the failure under the repository tag
 * and, when a subscriber was supplied, reports the error to it. The throwable itself is never
 * inspected or passed on.
 */
package app.cross.promotion.sync;

import io.reactivex.functions.Consumer;

import app.logging.AdsLogger;
import launcer.cross.promotion.utils.network.AppListSubscriber;

public class AppListErrorConsumer implements Consumer<Throwable> {

	public final CrossAppRepository repository;
	public final AppListSubscriber subscriber;

	public AppListErrorConsumer(CrossAppRepository repository, AppListSubscriber subscriber) {
		this.repository = repository;
		this.subscriber = subscriber;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		AdsLogger.log(CrossAppRepository.getTag(), "loadNetDataList() onError");
		if (subscriber != null) {
			subscriber.onResponseError();
		}
	}
}
