package app.bigfile.ui;

import android.util.Log;
import android.view.View;

import com.module.spaceclean.ui.main.BigFileListActivity;

import l.a.b.b_2;

public class BigFileSubscriber implements l.a.p_2<Object> {
    public final BigFileListActivity activity;

    public BigFileSubscriber(BigFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 d) {
        BigFileListActivity.setDeleteDisposable(activity, d);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged, and the progress bar stays visible.
        e.printStackTrace();
        Log.i("Tag123", e.toString());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void a(Object o) {
        //刷新选中项
        BigFileListActivity.refreshSelection(activity);
        activity.mProgressBar.setVisibility(View.GONE);
    }


}
