/*
 * Tests of the lock service as apps come to the front. Before each test two apps are synced, Mail
 * is locked, the pattern 0, 1, 2, 5 is saved and the service is created; after each test the
 * service is destroyed. foreground feeds usage events, and each test reads the started intents to
 * see whether the unlock prompt opened, then draws a pattern or presses back on it.
 */
package com.module.applockmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.module.applockmodule.service.LockService;
import com.module.applockmodule.ui.main.GestureUnlockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;

import app.lock.db.LockInfoStore;
import app.lock.util.GestureUtils;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest extends LockTests {

    ServiceController<LockService> service;

    @Before
    public void setUp() {
        install("com.example.mail", "Mail");
        install("com.example.notes", "Notes");
        syncApps();
        LockInfoStore.getInstance(app()).lockApp("com.example.mail");
        GestureUtils.saveGesture(app(), Arrays.asList(0, 1, 2, 5));
        service = Robolectric.buildService(LockService.class).create();
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    static void assertPromptFor(String packageName) {
        Intent prompt = nextScreen();
        assertEquals(GestureUnlockActivity.class.getName(), prompt.getComponent().getClassName());
        // The prompt carries the locked package in its extras.
        assertEquals(packageName, prompt.getStringExtra(GestureUnlockActivity.EXTRA_PACKAGE_NAME));
    }

    @Test
    public void aLockedAppInFrontAsksForThePasswordAndIsLetThroughOnceUnlocked() {
        foreground("com.example.notes");
        // Notes is not locked, so no prompt starts.
        assertNull(nextScreen());

        foreground("com.example.mail");
        Intent prompt = nextScreen();
        assertEquals(GestureUnlockActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals("com.example.mail", prompt.getStringExtra(GestureUnlockActivity.EXTRA_PACKAGE_NAME));
        // The prompt belongs to this app, so its own package is now in front.
        foreground(app().getPackageName());
        GestureUnlockActivity screen = Robolectric.buildActivity(GestureUnlockActivity.class, prompt).setup().get();
        // The right pattern finishes the prompt and marks Mail unlocked in the store.
        drawPattern(screen.verifyFragment.mPatternLockView, 0, 1, 2, 5);
        assertTrue(screen.isFinishing());
        assertFalse(LockInfoStore.getInstance(app()).isPackageLocked("com.example.mail"));

        foreground("com.example.mail");
        assertNull(nextScreen());
        // The service keeps the last package it let through in a static field, which LockTests
        // resets between tests.
        assertEquals("com.example.mail", LockService.lastLoadPackageName);

        // Leaving the app locks it again.
        foreground("com.example.notes");
        assertTrue(LockInfoStore.getInstance(app()).isPackageLocked("com.example.mail"));
        foreground("com.example.mail");
        // With Mail relocked, coming back to it asks for the password again.
        assertPromptFor("com.example.mail");
    }

    @Test
    public void theAppsOwnScreensAndUnlockedAppsAreLeftAlone() {
        foreground(app().getPackageName());
        assertNull(nextScreen());
        LockInfoStore.getInstance(app()).unlockApp("com.example.mail");
        foreground("com.example.mail");
        assertNull(nextScreen());
        // Mail was unlocked in the store, so bringing it to the front starts no prompt and leaves
        // it unlocked.
        assertFalse(LockInfoStore.getInstance(app()).isPackageLocked("com.example.mail"));
    }

    @Test
    public void backOnALockedAppsPromptGoesToTheHomeScreen() {
        foreground("com.example.mail");
        GestureUnlockActivity screen = Robolectric.buildActivity(GestureUnlockActivity.class, nextScreen()).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Back on the prompt starts the home screen and leaves Mail locked.
        assertTrue(nextScreen().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(LockInfoStore.getInstance(app()).isPackageLocked("com.example.mail"));
    }
}
