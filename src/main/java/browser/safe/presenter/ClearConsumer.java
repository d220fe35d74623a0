package browser.safe.presenter;

/**
 * Clears the presenter's view on every accept call; the argument itself is ignored.
 */
public class ClearConsumer implements l.a.d.d_2<q.e.c_2> {
	public final HotWordPresenter presenter;

	public ClearConsumer(HotWordPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(q.e.c_2 subscription) throws Exception {
		((HotWordView2) HotWordPresenter.getView(this.presenter)).clear();
	}
}
