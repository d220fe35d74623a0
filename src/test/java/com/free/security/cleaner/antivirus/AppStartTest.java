/*
 * Starts the app under Robolectric against a local test server and checks what its startup sets
 * up: the API base URL, the config store, the ad SDK's log listener, the ad close action, and a
 * config request that reaches the server. A second test follows the app's foreground flag through
 * one screen's lifecycle. The server is started once for the class, and the first test reads the
 * request paths it records.
 */
package com.free.security.cleaner.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.briveto.admodule.DismissHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import ads.AdSdkInitializer;
import app.network.ApiConfig;
import app.sdk.AppInitializer;
import app.settings.AppConfigManager;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Shared by every test in the class and set once in startServer, before any test runs.
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Test
    public void theApplicationStartsAndAsksTheServerForItsConfig() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        // Runs the work that startup posted to the main looper; without this the values checked
        // below may not be set yet.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://localhost:8089/", ApiConfig.baseUrl);
        assertTrue(AppConfigManager.getInstance().getPrefs() != null);
        assertTrue(AdSdkInitializer.logListener instanceof AppInitializer);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".ad.activity.close", DismissHelper.closeAction);

        // The config request may be recorded after the looper is idle, so the test polls the
        // server's paths every 50 ms for up to 10 s before it asserts.
        long end = System.currentTimeMillis() + 10000;
        while (!server.requests.contains("/api/config") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(server.requests.contains("/api/config"));
    }

    @Test
    public void theAppIsInFrontWhileOneOfItsScreensIsStarted() {
        assertFalse(Application.isForeground());
        // setup() takes the screen through create, start and resume, and the flag turns true with
        // it; it falls back to false once the screen is paused and stopped.
        ActivityController<android.app.Activity> screen = Robolectric.buildActivity(android.app.Activity.class).setup();
        assertTrue(Application.isForeground());
        screen.pause().stop();
        assertFalse(Application.isForeground());
    }
}
