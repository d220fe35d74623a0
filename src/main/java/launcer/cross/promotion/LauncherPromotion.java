/*
 * Entry point for cross-promotion. The constructor stores the application context in a static
 * field and builds the repository. getCrossList and destroy pass straight to the repository, and
 * both open methods fire the same view intent for the URL.
 */
package launcer.cross.promotion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.cross.promotion.sync.CrossAppRepository;
import app.cross.promotion.util.CrossPrefs;
import app.cross.promotion.util.api.ApiClientFactory;
import launcer.cross.promotion.utils.network.AppListSubscriber;

/**
 * Cross-promotion of the company's other apps: fetches their list and opens a promoted app in the
 * market or a web page.
 */
public class LauncherPromotion {

    /**
     * Shared by all instances and rewritten by each constructor; open reads it, so an open call
     * before any construction fails inside its try and is only logged.
     */
    public static Context sContext;

    public CrossAppRepository repository;

    public LauncherPromotion(Context context) {
        sContext = context.getApplicationContext();
        ApiClientFactory.context = sContext;
        repository = new CrossAppRepository(sContext);
    }

    public static void putLocal(Context context, boolean local) {
        CrossPrefs.getInstance(context).putBoolean("IS_LOCAL", local);
    }

    public void getCrossList(AppListSubscriber subscriber) {
        repository.loadAppList(subscriber);
    }

    public void openMarket(String url) {
        open(url);
    }

    public void openWebView(String url) {
        open(url);
    }

    public void destroy() {
        repository.destroy();
    }

    public final void open(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Needed to start an activity from a non-activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
