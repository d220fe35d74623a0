/*
 * Turns a server list of ad units into stored per-slot choices, then reads them back as ordered ad
 * candidates for one format (0 interstitial, 1 native, 2 banner). uploadAds picks one source id
 * per unit and saves it as Gson JSON in the app preferences, keyed by the unit's adId. loadAds
 * reads that entry by key and expands it into MediationAd items. Combined ids of the form
 * platform_type_id, such as "admob_n_123", are found by isMediationId and split by createAd, which
 * the factories also call for their resource fallback ids.
 */
package ad.mediation;

import android.text.TextUtils;

import app.network.response.AdUnit;
import app.settings.AppConfigManager;
import ads.AdType;
import app.logging.AdsLogger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AdConfigUtils {
    public static final String TAG = "c";

    /**
     * Units with an empty adId are skipped because adId is the preference key. Every other unit
     * gets an entry even when all three source ids are empty; that entry holds adEnum 0 and no
     * adId, which loadAds matches to no branch, so it returns an empty list.
     */
    public static void uploadAds(List<AdUnit> adSummary){
        for (AdUnit ad: adSummary){
         if(TextUtils.isEmpty(ad.getAdId())){
            continue;
         }
            AdRequest2 request=new AdRequest2();
            //按聚合、admob、fb的顺序取广告id，转为json后存入本地
            if(!TextUtils.isEmpty(ad.getTiktok())){
                request.setAdEnum(39314);
                request.setAdId(ad.getTiktok());
            }else if(!TextUtils.isEmpty(ad.getAdmobId())){
                request.setAdEnum(39312);
                request.setAdId(ad.getAdmobId());
            }else if(!TextUtils.isEmpty(ad.getFbId())){
                request.setAdEnum(39313);
                request.setAdId(ad.getFbId());
            }
            // putString replaces any earlier value under the key, so when two units share an adId
            // the later one in the list wins.
            AppConfigManager.getInstance().getPrefs().putString(ad.getAdId(),new Gson().toJson(request));
        }
    }

    //根据本地保存的配置获取广告列表 adId:配置的key,多个聚合以逗号隔开; mediation:广告类型 0插屏 1原生 2横幅
    public static ArrayList<MediationAd> loadAds(String adId,int mediation) {

        // Results: null when the key is empty, nothing is stored under it, or the JSON parses to
        // null. An empty or partly filled list when the stored code matches no branch or an
        // exception is caught. Otherwise the candidates in stored order.
        ArrayList<MediationAd> mediationAds = new ArrayList<>();
        try {
            if (TextUtils.isEmpty(adId)) {
                return null;
            }
            String adData = AppConfigManager.getInstance().getPrefs().getString(adId, "");

            if (TextUtils.isEmpty(adData)) {
                return null;
            }


            AdsLogger.log(TAG, "获取数据==>" + adId + "===>" + adData);//39312 admob  39313 fb  39314 聚合
            AdRequest2 data = new Gson().fromJson(adData, AdRequest2.class);
            if (data == null) {
                return null;
            }
            // Codes 39312 and 39313 give exactly one entry that uses the stored id directly; a
            // mediation value outside 0 to 2 adds a null element instead.
            if (data.getAdEnum() == 39312) {
                if (mediation == 0) {//插屏
                    mediationAds.add(new MediationAd(AdType.ADMOB_INTERSTITIAL, data.getAdId()));
                } else if (mediation == 1) {//原生
                    mediationAds.add(new MediationAd(AdType.ADMOB_NATIVE, data.getAdId()));
                } else if (mediation == 2) {//横幅
                    mediationAds.add(new MediationAd(AdType.ADMOB_BANNER, data.getAdId()));
                } else {
                    mediationAds.add(null);
                }
            } else if (data.getAdEnum() == 39313) {
                if (mediation == 0) {//插屏
                    mediationAds.add(new MediationAd(AdType.FB_INTERSTITIAL, data.getAdId()));
                } else if (mediation == 1) {//原生
                    mediationAds.add(new MediationAd(AdType.FB_NATIVE, data.getAdId()));
                } else if (mediation == 2) {//横幅
                    mediationAds.add(new MediationAd(AdType.FB_BANNER, data.getAdId()));
                } else {
                    mediationAds.add(null);
                }
            } else if (data.getAdEnum() == 39314) {
                // The 39314 entry holds one or more combined ids joined by commas, and split keeps
                // their order as the waterfall order. For "admob_n_A,fb_i_B" with mediation 1, A
                // becomes ADMOB_NATIVE; fb_i_B gets a null type because "i" maps only for
                // mediation 0, so the list has one item. Parts are not trimmed.
                String netdata = data.getAdId();
                if (netdata.contains(",")) {
                    //多个聚合广告
                    String[] array = netdata.split(",");
                    for (String string : array) {
                        if (isMediationId(string)) {
                            MediationAd mediationAd = createAd(mediation, string);
                            // Null types are dropped here because WaterfallAd calls
                            // getType().name() on every entry it loads.
                            if (mediationAd.getType() != null) {
                                mediationAds.add(mediationAd);
                            }
                        }
                    }
                } else {
                    if (isMediationId(netdata)) {
                        MediationAd mediationAd = createAd(mediation, netdata);
                        if (mediationAd.getType() != null) {
                            mediationAds.add(mediationAd);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediationAds;
    }

    /**
     * Each replaceAll swaps the whole match for one group, since (.+) runs to the end. For
     * "admob_xb_123" the three calls give "admob", "xb" and "123". Text before the match stays in
     * each result, so "x_admob_i_1" yields platform "x_admob" and a null type.
     */
    public static MediationAd createAd(int mediation, String string) {
        MediationAd mediationAd = new MediationAd();
        // Any platform and type pair not handled below leaves the type null, e.g. "solo_i_x", or
        // "applovin_i_x" with mediation 1.
        mediationAd.setType(null);
        String mediation_plat = string.replaceAll("(admob|fb|applovin|solo|mopub)_(i|n|xb|db)_(.+)", "$1");
        String mediation_type = string.replaceAll("(admob|fb|applovin|solo|mopub)_(i|n|xb|db)_(.+)", "$2");
        String mediation_id = string.replaceAll("(admob|fb|applovin|solo|mopub)_(i|n|xb|db)_(.+)", "$3");
        AdsLogger.log(TAG, "mediation_plat=" + mediation_plat);
        AdsLogger.log(TAG, "mediation_type=" + mediation_type);
        AdsLogger.log(TAG, "mediation_id=" + mediation_id);
        mediationAd.setAdId(mediation_id);
        if (mediation_plat.equals("admob")) {
            // Type "i" maps only for interstitial requests; with mediation 1 or 2 it falls through
            // and the type stays null.
            if (mediation_type.equals("i") && mediation == 0) {
                //插屏
                mediationAd.setType(AdType.ADMOB_INTERSTITIAL);
            } else if (mediation_type.equals("n")) {
                //原生
                if (mediation == 0) {
                    // A native id requested as an interstitial gets the _INTER variant. A banner
                    // request (2) gets ADMOB_NATIVE plus the isBanner flag, which WaterfallAd uses
                    // to build a banner layout.
                    mediationAd.setType(AdType.ADMOB_NATIVE_INTER);
                } else {
                    mediationAd.setType(AdType.ADMOB_NATIVE);
                }
                if (mediation == 2) {
                    //返回横幅
                    mediationAd.setBanner(true);
                }
            } else if (mediation_type.equals("xb")) {
                //横幅广告
                mediationAd.setType(AdType.ADMOB_BANNER);
            } else if (mediation_type.equals("db")) {
                if (mediation == 0) {
                    //插屏大横幅
                    mediationAd.setType(AdType.ADMOB_BIG_BANNER_INTERSTITIAL);
                } else {
                    //大横幅
                    mediationAd.setType(AdType.ADMOB_BANNER_BIG);
                }

            }
        } else if (mediation_plat.equals("fb")) {
            if (mediation_type.equals("i") && mediation == 0) {
                //插屏
                mediationAd.setType(AdType.FB_INTERSTITIAL);
            } else if (mediation_type.equals("n")) {
                if (mediation == 0) {
                    mediationAd.setType(AdType.FB_NATIVE_INTERSTITIAL);
                } else {
                    mediationAd.setType(AdType.FB_NATIVE);
                }
                if (mediation == 2) {
                    //返回横幅
                    mediationAd.setBanner(true);
                }
            } else if (mediation_type.equals("xb")) {
                //横幅广告
                mediationAd.setType(AdType.FB_BANNER);
            } else if (mediation_type.equals("db")) {
                if (mediation == 0) {
                    //插屏大横幅
                    mediationAd.setType(AdType.FB_BIG_BANNER_INTERSTITIAL);
                } else {
                    //大横幅
                    mediationAd.setType(AdType.FB_BANNER_BIG);
                }

            }
        } else if (mediation_plat.equals("applovin")) {
            if (mediation_type.equals("i") && mediation == 0) {
                //插屏
                mediationAd.setType(AdType.APPLOVIN_INTERSTITIAL);
            }
        } else if (mediation_plat.equals("solo")) {
            if (mediation_type.equals("n")) {
                //原生
                if (mediation == 0) {
                    mediationAd.setType(AdType.SOLO_NATIVE_INTER);
                } else {
                    mediationAd.setType(AdType.SOLO_NATIVE);
                }
            }
        } else if (mediation_plat.equals("mopub")) {
            // mopub ignores mediation, and every type other than i and n, including xb and db,
            // maps to MOPUB_BANNER.
            if (mediation_type.equals("i")) {
                //插屏
                mediationAd.setType(AdType.MOPUB_INTERSTITIAL);
            } else if (mediation_type.equals("n")) {
                //原生
                mediationAd.setType(AdType.MOPUB_NATIVE);
            } else {
                //横幅
                mediationAd.setType(AdType.MOPUB_BANNER);
            }
        }
        return mediationAd;
    }

    public static boolean isMediationId(String id) {
        String patternString = "(admob|fb|applovin|solo|mopub)_(i|n|xb|db)_(.+)";
        // The id group is never empty, so replacing a match with its platform group always changes
        // the string; the result differs exactly when the pattern occurs anywhere in id.
        // "admob_i_1" gives true and "ca-app-123" gives false.
        return !id.equals(id.replaceAll(patternString, "$1"));
    }
}
