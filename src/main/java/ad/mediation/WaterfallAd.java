/*
 * Tries a list of MediationAd candidates one after another until one loads, and forwards the
 * chosen ad's callbacks to one outer listener. It registers itself as listener on each inner
 * adapter it creates. An inner onFailed moves index to the next candidate, and the outer listener
 * hears onFailed only after the last one fails. loadAd and setConfig both restart from the first
 * candidate, and setListener must come first because callbacks that arrive while listener is null
 * are dropped.
 */
package ad.mediation;

import android.content.Context;
import android.view.ViewGroup;

import com.briveto.comm.R;

import ads.AdConfig;
import ads.AdFactory;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

import java.util.ArrayList;

public class WaterfallAd implements AdAdapter, AdListener2 {

    public Context context;
    public AdListener2 listener;
    public ArrayList<MediationAd> ads;
    public AdAdapter currentAd;
    /**
     * Index of the candidate being loaded; it reaches ads.size() once every candidate has failed.
     */
    public int index = 0;
    /**
     * Set by setConfig or built here for banner natives, and kept across later candidates and
     * reloads.
     */
    public AdConfig nativeConfig = null;


    public WaterfallAd(Context context, ArrayList<MediationAd> data) {
        this.context = context;
        this.ads = data;
    }

    @Override
    public void setConfig(AdConfig nativeConfig) {
        this.nativeConfig = nativeConfig;
        index = 0;
        loadCurrent();
    }


    @Override
    public void onDismissed() {
        if (listener != null) listener.onDismissed();
    }

    @Override
    public void onShown() {
        if (listener != null) listener.onShown();
    }

    @Override
    public void onFailed() {
        // With three candidates, failures move index to 1, then 2, then 3, which ends the chain
        // with a single outer onFailed.
        index++;
        if (index < ads.size()) {
            loadCurrent();
        } else {
            if (listener != null) listener.onFailed();
        }
    }

    @Override
    public void onClicked() {
        if (listener != null) listener.onClicked();
    }

    @Override
    public void destroy() {
        if (currentAd != null) {
            currentAd.destroy();
        }
    }

    public final void loadCurrent() {
        if (index >= ads.size()) {
            return;
        }
        MediationAd ad = ads.get(index);
        if (ad != null) {
            // The inner adapter reports back to this object, so its failure advances the chain.
            currentAd = AdFactory.createAd(context, ad.getAdId(), ad.getType());//创建广告，由广告创建工厂调用创建方法，
            currentAd.setListener(this);
            // Matches every type whose name contains NATIVE, including the interstitial variants;
            // the banner layout is built only for isBanner entries and only when no config is set
            // yet.
            if (ad.getType().name().contains("NATIVE") && nativeConfig == null) {
                if(ad.isBanner()){
                    AdConfig.Builder builder = new AdConfig.Builder();
                    builder.setLayoutId(R.layout.ad_item_one);
                    builder.setAdChoicesId(R.id.feed_convert_container);
                    builder.setPriceId(R.id.icon_container);
                    builder.setIconId(R.id.feed_icon);
                    builder.setTitleId(R.id.feed_title);
                    builder.setBodyId(R.id.feed_desc);
                    builder.setCallToActionId(R.id.feed_btn);
                    builder.setRatingId(R.id.spec);
                    builder.setStoreId(R.id.spec_im);
                    builder.setDomainId(R.id.native_face_media);
                    builder.setSponsoredId(R.id.native_icon_fb);
                    // From here on every candidate, native or not, is loaded through setConfig
                    // with this config.
                    nativeConfig = builder.build();
                }
            }
            if (nativeConfig != null) {
                currentAd.setConfig(nativeConfig);//有nativeConfig时使用setConfig加载，否则使用loadAd方法
            } else {
                currentAd.loadAd();
            }
        }
    }

    @Override
    public boolean isLoaded() {
        // Reflects only the candidate that is current now, not any earlier one.
        return currentAd != null && currentAd.isLoaded();
    }

    @Override
    public void loadAd() {
        index = 0;
        loadCurrent();
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) listener.onAdLoaded();
    }

    @Override
    public void onPause() {
        if (currentAd != null) {
            currentAd.onPause();
        }
    }

    @Override
    public void onResume() {
        if (currentAd != null) {
            currentAd.onResume();
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        if (isLoaded()) {
            currentAd.showAd(container);
        }

    }

    @Override
    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }
}
