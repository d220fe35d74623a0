/*
 * Builds the search URL for a hot word. It uses the stored URL rule, or the comm_hot_word_url
 * string resource when no rule is stored, and fills that template's placeholders.
 */
package hotword.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.briveto.hotword.R;

import hotword.HotWordManager;
import hotword.model.HotWordItem;

public class HotWordUrlBuilder {

    public static String buildSearchUrl(Context context, HotWordItem item) {
        String urlTpl = HotWordManager.getInstance().getUrlRule();
        if (TextUtils.isEmpty(urlTpl)) {
            urlTpl = context.getResources().getString(R.string.comm_hot_word_url);
        }
        // The title goes into {query}, URL-encoded. For example, "…?q={query}" with title
        // "cute cats" becomes "…?q=cute%20cats".
        return replaceTemplates(context, urlTpl, item.getTitle());
    }

    /**
     * Each placeholder is replaced only if present, and String.replace swaps every occurrence. The
     * query is URL-encoded, while the locale, fixed key and stored Google id are inserted as they
     * are. The Google id is empty when none is stored.
     */
    public static String replaceTemplates(Context context, String url, String keyword) {
        if (url.contains("{query}")) {
            url = url.replace("{query}", Uri.encode(keyword));
        }
        if (url.contains("{local}")) {
            url = url.replace("{local}", LocaleHelper.getLocale(context));
        }
        if (url.contains("{your_key}")) {
            url = url.replace("{your_key}", "YOUR_PARTNER_KEY");
        }
        if (url.contains("{google_ad_id}")) {
            url = url.replace("{google_ad_id}", HotWordManager.getInstance().getGoogleId());
        }
        return url;
    }
}
