// Stand-in for MoPub 5.x (com.mopub): no network; init completes, every load answers no fill.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** Banner view; loadAd posts onBannerFailed(NO_FILL) on the main looper. */
public class MoPubView extends FrameLayout {
    private String adUnitId;
    private boolean autorefresh;
    private BannerAdListener listener;

    public MoPubView(Context context) { super(context); }

    public void setAutorefreshEnabled(boolean enabled) { autorefresh = enabled; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setBannerAdListener(BannerAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
        });
    }

    /** Pending callbacks are dropped. */
    public void destroy() { listener = null; }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
