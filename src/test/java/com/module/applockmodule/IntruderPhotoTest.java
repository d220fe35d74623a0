/*
 * Tests of intruder photos. Before each test Mail is installed, synced and locked, a pattern is
 * saved, a front camera is registered with the shadow camera, and the lock service is created.
 * prompt brings Mail to the front, builds the unlock screen from the intent the service started,
 * and fires the preview surface's callbacks. The tests then draw a wrong pattern and check the
 * photo store, the photo list screen, and deletion from the detail pager. The capture on/off and
 * capture time settings choose whether a photo is taken and after how many wrong tries.
 */
package com.module.applockmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import com.module.applockmodule.service.LockService;
import com.module.applockmodule.ui.capture.CaptureActivity;
import com.module.applockmodule.ui.capture.CaptureDetailsActivity;
import com.module.applockmodule.ui.main.GestureUnlockActivity;
import com.module.applockmodule.ui.main.VerifyPasswordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.core.AppSettings;
import app.lock.db.LockInfoStore;
import app.lock.store.LockedPhotoItem;
import app.lock.store.LockedPhotoStore;
import app.lock.util.GestureUtils;

@RunWith(RobolectricTestRunner.class)
public class IntruderPhotoTest extends LockTests {

    /**
     * Kept so tearDown can destroy the service that each test created.
     */
    ServiceController<LockService> service;

    @Before
    public void setUp() {
        install("com.example.mail", "Mail");
        syncApps();
        LockInfoStore.getInstance(app()).lockApp("com.example.mail");
        // The saved pattern is dots 0, 1, 2, 5; the tests draw 0, 3, 6, 7, which never matches it.
        GestureUtils.saveGesture(app(), Arrays.asList(0, 1, 2, 5));
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 is front-facing, so the prompt has a front camera to open.
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        service = Robolectric.buildService(LockService.class).create();
    }

    @After
    public void tearDown() {
        service.destroy();
        // The shadow camera list is static, so it is cleared to keep cameras from piling up across
        // tests.
        ShadowCamera.clearCameraInfo();
    }

    /** The prompt for the locked app, with the front camera's preview ready as the system makes it. */
    static GestureUnlockActivity prompt() {
        foreground("com.example.mail");
        Intent intent = nextScreen();
        GestureUnlockActivity screen = Robolectric.buildActivity(GestureUnlockActivity.class, intent).setup().get();
        VerifyPasswordFragment verify = screen.verifyFragment;
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(verify.mCameraSurfaceView)).getFakeSurfaceHolder();
        // Iterates over a copy, so a callback that adds or removes callbacks while it runs cannot
        // break the loop.
        for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
            // Fires surfaceCreated on each registered callback, as the system would once the
            // preview surface exists.
            callback.surfaceCreated(holder);
        }
        idle();
        return screen;
    }

    @Test
    public void wrongPasswordsWithCaptureOnStoreAnIntruderPhotoThatTheListShows() {
        AppSettings.INSTANCE.setCapture(true);
        // With capture time 2, the first wrong pattern stores nothing and the second stores the
        // photo.
        AppSettings.INSTANCE.setCaptureTime(2);
        GestureUnlockActivity screen = prompt();
        drawPattern(screen.verifyFragment.mPatternLockView, 0, 3, 6, 7);
        assertTrue(LockedPhotoStore.load(app()).isEmpty());
        drawPattern(screen.verifyFragment.mPatternLockView, 0, 3, 6, 7);

        List<LockedPhotoItem> photos = LockedPhotoStore.load(app());
        assertEquals(1, photos.size());
        assertEquals("com.example.mail", photos.get(0).getPkgName());
        // The small copy is written to disk, and its path is kept in the item.
        assertTrue(new File(photos.get(0).getLocalSmallPath()).exists());
        // A stored photo raises the second new-capture flag.
        assertTrue(AppSettings.INSTANCE.isNewCapture2());

        CaptureActivity list = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        idle();
        assertNotNull(findText(list(list.recyclerView, R.id.recyclerView), "Mail"));
        // With one photo listed, the empty text is hidden.
        assertEquals(View.GONE, list.emptyText.getVisibility());
    }

    @Test
    public void withCaptureOffNoPhotoIsTaken() {
        AppSettings.INSTANCE.setCapture(false);
        // Capture time 1 would take a photo on the first wrong try, but with capture off nothing
        // is stored.
        AppSettings.INSTANCE.setCaptureTime(1);
        GestureUnlockActivity screen = prompt();
        drawPattern(screen.verifyFragment.mPatternLockView, 0, 3, 6, 7);
        assertTrue(LockedPhotoStore.load(app()).isEmpty());
    }

    @Test
    public void aPhotoOpenedFromTheListCanBeDeleted() {
        AppSettings.INSTANCE.setCapture(true);
        AppSettings.INSTANCE.setCaptureTime(1);
        // With capture time 1, a single wrong pattern stores the photo.
        drawPattern(prompt().verifyFragment.mPatternLockView, 0, 3, 6, 7);
        String file = LockedPhotoStore.load(app()).get(0).getLocalSmallPath();

        CaptureActivity list = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        idle();
        rowOf(findText(list(list.recyclerView, R.id.recyclerView), "Mail")).performClick();
        Intent details = nextScreen();
        assertEquals(CaptureDetailsActivity.class.getName(), details.getComponent().getClassName());
        CaptureDetailsActivity pager = Robolectric.buildActivity(CaptureDetailsActivity.class, details).setup().get();
        idle();
        // The pager holds the one stored photo.
        assertEquals(1, pager.adapter.getCount());
        pager.findViewById(R.id.delete).performClick();
        // button1 is the dialog's positive button; tapping it confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();

        assertTrue(LockedPhotoStore.load(app()).isEmpty());
        // The delete removes both the store entry and the file; with no photos left, the pager
        // finishes.
        assertFalse(new File(file).exists());
        assertTrue(pager.isFinishing());
    }
}
