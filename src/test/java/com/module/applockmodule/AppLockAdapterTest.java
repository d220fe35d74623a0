/*
 * Checks the home-screen strip adapter. It builds a list of the locked entries from the store plus
 * one for a package that is not installed, binds them in a horizontal RecyclerView on a bare
 * activity, and compares the resource each icon's drawable came from. An installed app shows its
 * own icon, while the missing package falls back to the default drawable.
 */
package com.module.applockmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.applockmodule.mvp.bean.CommLockInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.applock.AppLockAdapter;
import app.lock.db.LockInfoStore;

@RunWith(RobolectricTestRunner.class)
public class AppLockAdapterTest extends LockTests {

    @Test
    public void theHomeStripShowsAnIconForEachLockedApp() {
        install("com.example.mail", "Mail");
        install("com.example.notes", "Notes");
        syncApps();
        // Only Mail is locked, so it is the one store entry that passes the filter below.
        LockInfoStore.getInstance(app()).lockApp("com.example.mail");
        List<CommLockInfo> locked = new ArrayList<>();
        for (CommLockInfo info : LockInfoStore.getInstance(app()).getAllLockInfos()) {
            if (info.isLocked()) {
                locked.add(info);
            }
        }
        // A locked entry for a package that was never installed, to reach the icon fallback.
        locked.add(new CommLockInfo("com.example.gone", true, false));

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView strip = new RecyclerView(home);
        strip.setLayoutManager(new LinearLayoutManager(home, RecyclerView.HORIZONTAL, false));
        strip.setAdapter(new AppLockAdapter(com.free.security.cleaner.antivirus.R.layout.item_main_apps_layout, locked));
        home.setContentView(strip);
        // Lays the strip out at 1080 by 4000 so both items are bound as children.
        layout(strip);

        assertEquals(2, strip.getChildCount());
        ImageView installed = strip.getChildAt(0).findViewById(com.free.security.cleaner.antivirus.R.id.applock_icon);
        ImageView gone = strip.getChildAt(1).findViewById(com.free.security.cleaner.antivirus.R.id.applock_icon);
        // getCreatedFromResId tells which resource a drawable was loaded from; the installed app's
        // icon must not be the default.
        assertNotEquals(com.free.security.cleaner.antivirus.R.drawable.icon_default_no_bg, shadowOf(installed.getDrawable()).getCreatedFromResId());
        assertEquals(com.free.security.cleaner.antivirus.R.drawable.icon_default_no_bg, shadowOf(gone.getDrawable()).getCreatedFromResId());
    }
}
