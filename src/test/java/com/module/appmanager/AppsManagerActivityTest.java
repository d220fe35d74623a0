/*
 * Walks from the home screen's Tools tab into the app manager. It checks that the list shows only
 * non-system apps with their install date, that the uninstall button sends a delete request for
 * the shown package, and that the list reloads without that app once the screen resumes.
 */
package com.module.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.ui.HomeTests;
import com.free.security.cleaner.antivirus.ui.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.manager.AppInfoManager;
import e.j.manager.data.AppInfo;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AppsManagerActivityTest extends HomeTests {

    @Test
    public void theAppManagerListsTheUserAppsWithTheirInstallDateAndUninstallsThem() throws Exception {
        // Global RxJava hook: IO work runs on the calling thread, so app loading finishes inside
        // the call that starts it. The hook stays in force for the rest of the run unless it is
        // reset.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The static appInfoDao is nulled before the screen opens, so a value set by an earlier
        // test in the same process does not carry over.
        AppInfoManager.appInfoDao = null;
        install("com.example.notes", "Notes", 0);
        install("com.example.maps", "Maps", 0);
        // A FLAG_SYSTEM app is installed to prove the list leaves system apps out; the count of 2
        // below covers only the other two.
        install("com.example.system", "System UI", ApplicationInfo.FLAG_SYSTEM);
        MainActivity2 home = startPastConsent();
        home.mNv.selectTab(1);
        idle();
        tap(home.toolFragment.getView().findViewById(R.id.tool_app_mainager));

        ActivityController<AppsManagerActivity> controller = Robolectric.buildActivity(AppsManagerActivity.class, nextStarted()).setup();
        AppsManagerActivity manager = controller.get();
        // until keeps re-checking the condition, so the test waits for the load instead of
        // assuming it is already done.
        assertTrue(until(() -> manager.adapter.getItemCount() == 2));
        RecyclerView list = manager.mRecyclerView;
        List<String> rows = texts(list);
        assertTrue(rows.contains("Notes"));
        assertTrue(rows.contains("Maps"));
        assertFalse(rows.contains("System UI"));
        assertTrue(rows.contains(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(1600000000000L))));

        // The uninstall button asks the system to remove that app.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The first row's first text is its app name; the loop maps it back to its AppInfo, and a
        // later match of the same name replaces an earlier one.
        String name = texts(row).get(0);
        AppInfo shown = null;
        for (AppInfo info : AppInfoManager.getUserApps()) {
            if (info.getAppName().equals(name)) {
                shown = info;
            }
        }
        tap(row.findViewById(R.id.item_unInstall));
        Intent uninstall = nextStarted();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The data URI is "package:" followed by the package name, the form ACTION_DELETE takes.
        assertEquals("package:" + shown.getPkgName(), uninstall.getDataString());

        // Once the app is gone, the list coming back to the front no longer has it.
        shadowOf(app().getPackageManager()).removePackage(shown.getPkgName());
        // Pausing and resuming brings the screen back to the front after the package is removed;
        // the reload then leaves 1 row.
        controller.pause().resume();
        assertTrue(until(() -> manager.adapter.getItemCount() == 1));
        assertFalse(texts(list).contains(name));
    }
}
