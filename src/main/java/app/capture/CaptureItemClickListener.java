package app.capture;

import android.view.View;

import com.module.applockmodule.ui.capture.CaptureActivity;
import com.module.applockmodule.ui.capture.CaptureDetailsActivity;

import quickadapter.holder.g_2;

public class CaptureItemClickListener implements g_2.b_2 {

    public final CaptureActivity activity;

    public CaptureItemClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 adapter, View view, int position) {
        // The list position is the only item reference passed to CaptureDetailsActivity.
        CaptureDetailsActivity.start(activity, position);
    }
}
