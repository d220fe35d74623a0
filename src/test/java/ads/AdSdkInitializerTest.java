/*
 * Checks that AdSdkInitializer.initialize starts the ad SDKs on the application and runs the ready
 * callback only once the main looper has run. It also checks that logging stays off when false is
 * passed, and that DismissHelper's close action is built from the package name.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.briveto.admodule.DismissHelper;
import com.facebook.ads.AudienceNetworkAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkInitializerTest {

    @Test
    public void theAdSdksStartAndTheInitCallbackFiresOnceTheyAreReady() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda set a flag that the test reads back afterwards.
        boolean[] ready = {false};
        AdSdkInitializer.initialize(app, false, "mopub-unit", () -> ready[0] = true);
        // The callback is posted rather than run inline, so it cannot have fired before the looper
        // is idled.
        assertFalse(ready[0]);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ready[0]);
        assertTrue(AudienceNetworkAds.isInitialized(app));
        assertFalse(AdLog.enabled);
        assertEquals(app.getPackageName() + ".ad.activity.close", DismissHelper.closeAction);
    }
}
