/*
 * Starts the app the way a launcher would: it looks up the launch intent the manifest declares,
 * loads that class by name and builds it. It then prints every visible text and checks that the
 * launcher is MainActivity2 showing START. Last, it waits until the server has seen the config, ad
 * and hot-word requests the start sends.
 */
package com.free.security.cleaner.antivirus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * Starts the stand-in server, then the app as the launcher does (the manifest's MAIN/LAUNCHER
 * screen), and prints the texts its screen shows: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherScreenTest extends HomeTests {

    /**
     * Shared by the whole class and started once before any test, so the app's first requests have
     * a server to reach.
     */
    static StandInServer server;

    /** The servers the start asks (config, ad list, update, hot words) answer before the app starts. */
    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Test
    public void theLauncherIsTheHomeWithItsSplash() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(launcher, intent).setup().get();
        idle();

        List<String> shown = texts(screen.getWindow().getDecorView());
        System.out.println("The launcher " + launcher.getName() + " shows:");
        for (String text : shown) {
            System.out.println("  " + text);
        }
        assertEquals(MainActivity2.class, launcher);
        assertTrue(shown.contains("START"));
        // The requests come from other threads, so until() polls for up to 10 s; only these three
        // paths are awaited.
        assertTrue(until(() -> server.requests.containsAll(Arrays.asList("/api/config", "/api/ad", "/contents/hotwords"))));
    }
}
