/*
 * Error handler for the single-app network request. It logs the failure under the repository tag
 * and, if a subscriber was given, tells it that no app could be delivered.
 */
package app.cross.promotion.sync;

import io.reactivex.functions.Consumer;

import app.logging.AdsLogger;
import launcer.cross.promotion.utils.network.AppSubscriber;

public class AppErrorConsumer implements Consumer<Throwable> {

	public final CrossAppRepository repository;
	public final AppSubscriber subscriber;

	public AppErrorConsumer(CrossAppRepository repository, AppSubscriber subscriber) {
		this.repository = repository;
		this.subscriber = subscriber;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		AdsLogger.log(CrossAppRepository.getTag(), "loadNetData() onError");
		if (subscriber != null) {
			subscriber.onResponseError();
		}
	}
}
