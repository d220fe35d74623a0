/*
 * Error handler for the background reset request. It swallows every throwable, so a failed refresh
 * leaves the saved model untouched and reaches no caller.
 */
package app.cross.promotion.sync;

import io.reactivex.functions.Consumer;

public class IgnoreErrorConsumer implements Consumer<Throwable> {

	public final CrossAppRepository repository;

	public IgnoreErrorConsumer(final CrossAppRepository repository) {
		this.repository = repository;
	}

	@Override
	public void accept(final Throwable throwable) throws Exception {
		// Ignore automatically update net data error.
	}
}
