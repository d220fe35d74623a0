/*
 * Process-wide entry point for hot word data, created lazily with double-checked locking. init
 * takes the application context, builds a HotWordStore, starts the first hot word fetch and
 * launches the advertising id task. The getters and setters delegate to that store. Before init
 * they fall back to an empty string or null, and setUrlRule is ignored.
 */
package hotword;

import android.content.Context;

import hotword.model.HotWordListData;

public class HotWordManager {

    public static HotWordManager instance;
    public HotWordStore store;
    public Context context;

    public static HotWordManager getInstance() {
        if (instance == null) {
            synchronized (HotWordManager.class) {
                if (instance == null) {
                    instance = new HotWordManager();
                }
            }
        }
        return instance;
    }

    public String getUrlRule() {
        if (store != null) {
            return store.getUrlRule();
        }
        return "";
    }

    /**
     * May return null even after init, because the store returns null and starts a fetch whenever
     * nothing is cached yet.
     */
    public HotWordListData getHotWord() {
        if (store != null) {
            return store.getCachedHotWord();
        }
        return null;
    }

    public void setUrlRule(String url) {
        if (store != null) {
            store.setUrlRule(url);
        }
    }

    public String getGoogleId() {
        if (store != null) {
            return store.getGoogleId();
        }
        return "";
    }

    public void init(Context context) {
        // Keeping the application context lets this singleton, and HotWordApiClient, which reads
        // it for the base URL, outlive any activity.
        this.context = context.getApplicationContext();
        this.store = new HotWordStore(this.context);
        this.store.start();
        loadAdId(context);
    }

    public final void loadAdId(Context context) {
        new HotWordAdIdTask(this, context).execute();
    }

    public Context getContext() {
        return context;
    }

    public static HotWordStore getStore(HotWordManager manager) {
        return manager.store;
    }
}
