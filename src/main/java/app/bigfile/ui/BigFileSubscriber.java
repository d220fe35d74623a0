package app.bigfile.ui;

import android.util.Log;
import android.view.View;

import com.module.spaceclean.ui.main.BigFileListActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class BigFileSubscriber implements Observer<Object> {
    public final BigFileListActivity activity;

    public BigFileSubscriber(BigFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        BigFileListActivity.setDeleteDisposable(activity, d);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged; the selection and the progress bar are then settled as after a
        // delete, or the spinner would stay on for good.
        e.printStackTrace();
        Log.i("Tag123", e.toString());
        onNext(e);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        //刷新选中项
        BigFileListActivity.refreshSelection(activity);
        activity.mProgressBar.setVisibility(View.GONE);
    }


}
