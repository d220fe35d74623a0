/*
 * Covers the second tab, read through toolFragment after mNv.selectTab(1): the grid of tools, the
 * tiles above it and the banner ad. Grid taps go through the view holder at each adapter position,
 * so positions 0 to 4 below fix the order of the tools. The app-lock tool takes a different path
 * once a lock state is stored. The banner test puts FakeAd in as adLoader and fires the listener
 * itself, so the loaded path runs without an ad network.
 */
package com.free.security.cleaner.antivirus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briveto.photomodule.PrivacyAlbumActivity;
import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.ui.fragment.ToolFragment;
import com.module.applockmodule.ui.main.AppLockActivity;
import com.module.applockmodule.ui.main.AppLockMainActivity;
import com.module.applockmodule.ui.main.GestureUnlockActivity;
import com.module.appmanager.AppsManagerActivity;
import com.module.browsermodule.ui.main.BrowserSafeActivity;
import com.module.lib_zalmenia.ZalmeNiaActivity;
import com.module.notifymodule.ui.setting.NotifySettingActivity;
import com.module.spaceclean.ui.main.BigFileActivity;
import com.module.wifi.ui.WifiScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.ui.fragment.listener.ToolFragmentAdListener;
import app.util.EventBusUtils;

@RunWith(RobolectricTestRunner.class)
public class ToolTabTest extends HomeTests {

    static ToolFragment openTools(MainActivity2 home) {
        home.mNv.selectTab(1);
        idle();
        return home.toolFragment;
    }

    static void tapTool(ToolFragment tools, int position) {
        RecyclerView grid = tools.mRecyclerView;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows already on screen can be tapped this way.
        tap(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void eachToolOfTheGridOpensItsScreen() {
        ToolFragment tools = openTools(startPastConsent());

        assertTrue(texts(tools.mRecyclerView).containsAll(Arrays.asList(
                "Wi-Fi Check", "Game Boost", "App Lock", "Safe Browser", "Notifications")));
        tapTool(tools, 0);
        assertEquals(WifiScanActivity.class.getName(), opened());
        // The Wi-Fi tool records function_wifi as "1"; function_battery, checked later, stays "0"
        // after the other tools.
        assertEquals("1", prefs().getString("function_wifi", "0"));
        tapTool(tools, 1);
        assertEquals(ZalmeNiaActivity.class.getName(), opened());
        tapTool(tools, 2);
        assertEquals(AppLockMainActivity.class.getName(), opened());
        tapTool(tools, 3);
        assertEquals(BrowserSafeActivity.class.getName(), opened());
        assertEquals("0", prefs().getString("function_battery", "0"));
        tapTool(tools, 4);
        assertEquals(NotifySettingActivity.class.getName(), opened());

        // Once a lock password is set, the app lock asks for it first.
        prefs().putBoolean2("app_lock_state", true);
        tapTool(tools, 2);
        Intent unlock = nextStarted();
        assertEquals(GestureUnlockActivity.class.getName(), unlock.getComponent().getClassName());
        assertTrue(unlock.getBooleanExtra(GestureUnlockActivity.EXTRA_IS_UNLOCK_SELF, false));
        // ... and once it is given, the app lock opens.
        EventBusUtils.post("unlock");
        assertEquals(AppLockActivity.class.getName(), opened());
    }

    @Test
    public void theTilesOpenTheAlbumTheLargeFilesAfterThePermissionAndTheAppManager() {
        MainActivity2 home = startPastConsent();
        View page = openTools(home).getView();

        tap(page.findViewById(R.id.tool_photo));
        assertEquals(PrivacyAlbumActivity.class.getName(), opened());
        tap(page.findViewById(R.id.tool_file));
        // The file tile first asks for storage access with request code 4097 and starts nothing;
        // only after both permissions are granted does the same tap open BigFileActivity.
        assertNull(opened());
        assertEquals(4097, shadowOf(home).getLastRequestedPermission().requestCode & 0xffff);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(page.findViewById(R.id.tool_file));
        assertEquals(BigFileActivity.class.getName(), opened());
        tap(page.findViewById(R.id.tool_app_mainager));
        assertEquals(AppsManagerActivity.class.getName(), opened());
    }

    @Test
    public void theBannerIsShownOnceLoadedAndTriedAgainOnlyAfterAFailure() throws Exception {
        ToolFragment tools = openTools(startPastConsent());

        // No ad network fills the banner, so the next visit to the tab asks again.
        assertTrue(until(() -> !tools.adInitialized));
        tools.setUserVisibleHint(true);
        assertTrue(tools.adInitialized);

        FakeAd banner = new FakeAd();
        tools.adLoader = banner;
        new ToolFragmentAdListener(tools).onAdLoaded();
        // After onAdLoaded, the banner's shown count is 1 and its view is the only child of
        // mContainer.
        assertEquals(1, banner.shown);
        assertEquals(1, tools.mContainer.getChildCount());
        assertTrue(tools.adInitialized);
        // A second visible hint after a success keeps the same adLoader and leaves the container
        // filled.
        tools.setUserVisibleHint(true);
        assertTrue(tools.adLoader == banner);
        assertFalse(tools.mContainer.getChildCount() == 0);
    }
}
