/*
 * Only onSubscribe acts, handing the Disposable to the fragment so the subscription can be
 * disposed from there. Emitted strings, errors and completion are all ignored, so an error ends
 * the stream silently.
 */
package app.lock.listener;

import com.module.applockmodule.ui.main.VerifyPasswordFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StringObserver implements Observer<String> {
    public final VerifyPasswordFragment fragment;

    public StringObserver(VerifyPasswordFragment fragment) {this.fragment = fragment;}

    @Override
    public void onSubscribe(final Disposable d) {
        VerifyPasswordFragment.setDisposable(fragment, d);
    }

    @Override
    public void onNext(final String s) {

    }

    @Override
    public void onError(final Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
