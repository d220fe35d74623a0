/*
 * Observer for the presenter's delayed-load timer. It registers its subscription with the
 * presenter so that release or cancelLoading can stop it. It ignores the emitted value and errors,
 * and tells the view onDelayComplete once the timer completes.
 */
package notify.ui.list;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoadSubscriber implements Observer<String> {

    public final NotifyManagerPresenter presenter;

    public LoadSubscriber(NotifyManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposable = disposable;
        presenter.disposables.add(presenter.disposable);
    }

    @Override
    public void onNext(String data) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        ((NotifyView) NotifyManagerPresenter.getView(presenter)).onDelayComplete();
    }
}
