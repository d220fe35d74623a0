/*
 * Background task that resolves an identifier for HotWordManager and stores it in the manager's
 * HotWordStore on the main thread. It returns the advertising id when ad tracking is not limited.
 * Otherwise, and on any lookup failure, it returns the device id from LocaleHelper. The manager
 * must already have a store when onPostExecute runs.
 */
package hotword;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import hotword.util.LocaleHelper;

public class HotWordAdIdTask extends AsyncTask<Void, Void, String> {

    public final Context context;
    public final HotWordManager manager;

    public HotWordAdIdTask(HotWordManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public String doInBackground(Void... params) {
        try {
            // The advertising id lookup blocks and must not run on the main thread, so it stays
            // inside doInBackground.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            boolean isLAT = adInfo.isLimitAdTrackingEnabled();
            if (!isLAT) {
                return adInfo.getId();
            }
        } catch (Exception e) {
            Log.e("", e.getMessage(), e);
        }
        // Falls back to the device id when ad tracking is limited or the lookup failed
        return LocaleHelper.getDeviceId(context);
    }

    @Override
    public void onPostExecute(String googleId) {
        // Runs on the main thread and saves the id under the store's "google_id" key, where
        // getGoogleId and the URL template read it.
        HotWordManager.getStore(manager).setGoogleId(googleId);
    }
}
