/*
 * Builds the two native ad layout configs, each mapping ad asset slots such as title, body, icon
 * and call to action onto view ids inside a layout resource.
 */
package app.util2;

import com.briveto.comm.R;

import ads.AdConfig;

public class AdLayoutFactory {

    /**
     * Config for the ad_main_native layout; its slot-to-id mapping is identical to
     * topNativeAdConfig's, so only the layout resource tells the two apart.
     */
    public static AdConfig mainNativeAdConfig() {
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setLayoutId(R.layout.ad_main_native);
        builder.setMediaId(R.id.native_content);
        builder.setPrivacyId(R.id.feed_convert_im);
        builder.setTitleId(R.id.ad_native_title_tv);
        builder.setBodyId(R.id.ad_native_desc_tv);

        builder.setIconId(R.id.ad_native_icon_img);
        builder.setCallToActionId(R.id.ad_native_action_tv);
        builder.setRatingId(R.id.spec);
        builder.setStoreId(R.id.spec_im);
        builder.setSponsoredId(R.id.native_icon_fb);
        builder.setDomainId(R.id.native_face_media);
        builder.setAdChoicesId(R.id.ad_media);
        return builder.build();
    }


    /**
     * Config for the ad_main_top_native layout with the same slot-to-id mapping; a new builder is
     * made per call, so calls share no builder state.
     */
    public static AdConfig topNativeAdConfig() {
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setLayoutId(R.layout.ad_main_top_native);
        builder.setMediaId(R.id.native_content);
        builder.setPrivacyId(R.id.feed_convert_im);
        builder.setTitleId(R.id.ad_native_title_tv);
        builder.setBodyId(R.id.ad_native_desc_tv);

        builder.setIconId(R.id.ad_native_icon_img);
        builder.setCallToActionId(R.id.ad_native_action_tv);
        builder.setRatingId(R.id.spec);
        builder.setStoreId(R.id.spec_im);
        builder.setSponsoredId(R.id.native_icon_fb);
        builder.setDomainId(R.id.native_face_media);
        builder.setAdChoicesId(R.id.ad_media);
        return builder.build();
    }

}
