/*
 * Clears the presenter's view when the hot-word stream is subscribed, so old entries are removed
 * before new ones arrive. HotWordPresenter uses it as its doOnSubscribe hook.
 */
package browser.safe.presenter;

import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscription;

public class ClearConsumer implements Consumer<Subscription> {
	public final HotWordPresenter presenter;

	public ClearConsumer(HotWordPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Subscription subscription) throws Exception {
		((HotWordView2) HotWordPresenter.getView(this.presenter)).clear();
	}
}
