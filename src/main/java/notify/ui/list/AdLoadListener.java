/*
 * Ad callbacks for the new notification manager screen. A loaded ad makes the fragment's header
 * container visible and renders the native ad into it. A failed load is logged and the container
 * is hidden, so no empty space remains. Shown, clicked and dismissed events are ignored.
 */
package notify.ui.list;

import android.util.Log;
import android.view.View;

import com.module.notifymodule.ui.manager.NotifyManagerNewFragment;

import ads.listener.AdListener2;

public class AdLoadListener implements AdListener2 {

    public final NotifyManagerNewFragment fragment;

    public AdLoadListener(NotifyManagerNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        fragment.headAdLayout.setVisibility(View.VISIBLE);
        NotifyManagerNewFragment.getNativeAd(fragment).showAd(fragment.headAdLayout);
    }

    @Override
    public void onShown() {}

    @Override
    public void onClicked() {}

    @Override
    public void onDismissed() {}

    @Override
    public void onFailed() {
        Log.d("DDD", "广告加载失败");
        fragment.headAdLayout.setVisibility(View.GONE);
    }
}
