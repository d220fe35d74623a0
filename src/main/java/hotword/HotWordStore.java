/*
 * Keeps hot word state in the private "hot" preferences file: the URL rule, the cached hot word
 * JSON and the Google id. fetchHotWords requests the list with parameters from buildParams. On
 * success HotWordSaveConsumer writes the data block to the cache; on error HotWordErrorConsumer
 * discards the failure. getCachedHotWord only reads what a finished fetch saved. HotWordApiClient
 * needs HotWordManager's context, so fetching works only once the manager has been initialised.
 */
package hotword;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.briveto.hotword.net.ApiService;

import com.google.gson.Gson;

import hotword.model.HotWordListData;
import hotword.net.HotWordApiClient;
import hotword.net.HotWordParams;
import hotword.util.LocaleHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class HotWordStore {

    public SharedPreferences prefs;
    public Context context;
    public CompositeDisposable disposables;
    public Gson gson;

    public HotWordStore(Context context) {
        this.context = context;
        disposables = new CompositeDisposable();
        prefs = context.getSharedPreferences("hot", Context.MODE_PRIVATE);
        gson = new Gson();
    }

    public String getUrlRule() {
        return prefs.getString("url_rule", "");
    }

    /**
     * With an empty cache this starts a new fetch and returns null, and every further call starts
     * another fetch until one succeeds. A later call then parses the saved JSON.
     */
    public HotWordListData getCachedHotWord() {
        String json = prefs.getString("hot_word", "");
        if (TextUtils.isEmpty(json)) {
            fetchHotWords();
            return null;
        }
        return gson.fromJson(json, HotWordListData.class);
    }

    public void setUrlRule(String rule) {
        prefs.edit().putString("url_rule", rule).apply();
    }

    public String getGoogleId() {
        return prefs.getString("google_id", "");
    }

    public void setGoogleId(String googleId) {
        prefs.edit().putString("google_id", googleId).apply();
    }

    public void start() {
        fetchHotWords();
    }

    public final void fetchHotWords() {
        Disposable disposable = HotWordApiClient.getInstance().create(ApiService.class)
                .getHotWordModel(buildParams(context))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new HotWordSaveConsumer(this), new HotWordErrorConsumer(this));
        disposables.add(disposable);
    }

    public final Map<String, Object> buildParams(Context context) {
        HotWordParams params = new HotWordParams();
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        // Takes the locale's country, not its language, and lowercases it. For example, locale
        // en_US gives "us".
        String lan = config.locale.getCountry();
        params.setLan(lan.toLowerCase());
        params.setAppId("YOUR_APP_ID");
        // The version code is always sent as "1", and osv is the SDK level as text, for example
        // "29".
        params.setAppVersionCode(String.valueOf(1));
        params.setOsv(String.valueOf(Build.VERSION.SDK_INT));
        params.setTimestamp(String.valueOf(System.currentTimeMillis()));
        String aid = LocaleHelper.getDeviceId(context);
        String local = LocaleHelper.getLocale(context);
        // aid and device_id both carry the device id, and they are added only when it is
        // non-empty; local is likewise left out when empty.
        if (!TextUtils.isEmpty(aid)) {
            params.setAid(aid);
            params.setDeviceId(aid);
        }
        if (!TextUtils.isEmpty(local)) {
            params.setLocal(local);
        }
        return params.toMap();
    }

    /**
     * Static accessors used by HotWordSaveConsumer to reach the preferences and Gson.
     */
    public static SharedPreferences getPrefs(HotWordStore store) {
        return store.prefs;
    }

    public static Gson getGson(HotWordStore store) {
        return store.gson;
    }
}
