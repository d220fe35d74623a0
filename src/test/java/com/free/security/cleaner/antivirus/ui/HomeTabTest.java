/*
 * Drives the home page of MainActivity2 past the consent step and checks three paths. Taps on the
 * header and tiles each start one screen, and one of them does so only after the storage
 * permission is granted. Results posted on the event bus reach the page's texts and its lock
 * count. A completed operation brings a native ad in, and the ad's close button takes it out
 * again. Each check reads what the app asked to open through opened(), which takes the started
 * intent off the queue, so null means the tap started nothing.
 */
package com.free.security.cleaner.antivirus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.briveto.batterymodule.BatteryScanActivity;
import com.briveto.virusmodule.VirusScanActivity;
import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.ui.fragment.MainFragment;
import com.module.alvivel.ui.main.AlviVelActivity;
import com.module.applockmodule.mvp.bean.CommLockInfo;
import com.module.clean.ui.main.CleanActivity;
import com.module.cpu.ui.main.CpuScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sdk.EventTags;
import app.ui.fragment.listener.MainFragmentAdListener;
import app.util.EventBusUtils;
import app.util2.StringPair;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends HomeTests {

    @Test
    public void theHeaderAndTheTilesOpenTheirScreens() {
        MainActivity2 home = startPastConsent();
        View page = home.mainFragment.getView();

        tap(page.findViewById(R.id.content_head));
        assertEquals(VirusScanActivity.class.getName(), opened());
        tap(page.findViewById(R.id.boost_view));
        assertEquals(AlviVelActivity.class.getName(), opened());
        tap(page.findViewById(R.id.cpu_view));
        assertEquals(CpuScanActivity.class.getName(), opened());
        tap(page.findViewById(R.id.battery_view));
        assertEquals(BatteryScanActivity.class.getName(), opened());
        // function_boost reads "1" once the tiles above have been tapped; "0" is only the value an
        // absent key returns.
        assertEquals("1", prefs().getString("function_boost", "0"));

        // Junk clean first asks for the storage permission.
        tap(page.findViewById(R.id.junk_view));
        // The first tap only asks for the permission, so no screen is started and opened() is
        // null.
        assertNull(opened());
        // The mask keeps the low 16 bits of the request code, so only that part is compared with
        // 4097.
        assertEquals(4097, shadowOf(home).getLastRequestedPermission().requestCode & 0xffff);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With both storage permissions granted, the same tap now goes straight to CleanActivity
        // and marks function_clean.
        tap(page.findViewById(R.id.junk_view));
        assertEquals(CleanActivity.class.getName(), opened());
        assertEquals("1", prefs().getString("function_clean", "0"));
    }

    @Test
    public void theFeaturesResultsAndTheLockedAppsReachTheHome() {
        MainActivity2 home = startPastConsent();
        MainFragment main = home.mainFragment;

        // The StringPair key picks which text changes: the boost result is shown as given, while
        // the virus result "safe" is shown as the protected_from_viruses string.
        EventBusUtils.post(new StringPair("function_boost", "Freed 45%"));
        EventBusUtils.post(new StringPair("function_viruses", "safe"));
        assertEquals("Freed 45%", main.mBottomBoostTipTv.getText().toString());
        assertEquals(home.getString(R.string.protected_from_viruses), main.mHomeVirusTv.getText().toString());

        // Two of the three saved records have true as their second argument, and the count read
        // after "updateAppInfo" is 2.
        new CommLockInfo("com.example.chat", true, false).save();
        new CommLockInfo("com.example.bank", true, false).save();
        new CommLockInfo("com.example.game", false, false).save();
        EventBusUtils.post("updateAppInfo");
        assertEquals(2, main.updateCount);
    }

    @Test
    public void afterAnOperationTheNativeAdFlipsInAndItsCloseButtonFlipsItOut() {
        MainActivity2 home = startPastConsent();
        MainFragment main = home.mainFragment;

        // A completed operation makes the fragment create interstitialAd; the test then puts
        // FakeAd in its place so the loaded callback runs without a network.
        EventBusUtils.post(EventTags.OPERATION_COMPLETED_EVENT);
        assertNotNull(main.interstitialAd);
        // The ad answers that it has loaded.
        FakeAd ad = new FakeAd();
        main.interstitialAd = ad;
        new MainFragmentAdListener(main).onAdLoaded();
        // Running the looper for 1000 ms lets the delayed work that shows the ad finish before the
        // views are read.
        idleFor(1000);

        assertEquals(1, main.mContainerAd.getChildCount());
        assertEquals(View.VISIBLE, main.mContainerAd.getVisibility());
        assertEquals(View.INVISIBLE, main.mContentHead.getVisibility());
        assertEquals(View.VISIBLE, main.mAdClose.getVisibility());
        assertTrue(main.adShown);

        // The close tap reverses the swap: the header comes back, the ad container hides and
        // adRequested is cleared.
        tap(main.mAdClose);
        idleFor(1000);
        assertEquals(View.VISIBLE, main.mContentHead.getVisibility());
        assertEquals(View.INVISIBLE, main.mContainerAd.getVisibility());
        assertFalse(main.adRequested);
    }
}
