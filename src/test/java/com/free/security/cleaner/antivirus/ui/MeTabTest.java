/*
 * Checks the third tab, read through meFragment after mNv.selectTab(2). Its counters and greeting
 * are rendered from values stored with PrefsHelper. Its rows start the store page, the app-lock
 * settings, a mail, the settings and About.
 */
package com.free.security.cleaner.antivirus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.ui.fragment.MeFragment;
import com.free.security.cleaner.antivirus.ui.setting.SettingNewActivity;
import com.module.applockmodule.ui.main.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.util.AppIntentUtils;
import app.util2.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends HomeTests {

    static MeFragment openMe(MainActivity2 home) {
        // Index 2 selects the third tab; idle() lets its fragment attach before meFragment is
        // read.
        home.mNv.selectTab(2);
        idle();
        return home.meFragment;
    }

    @Test
    public void meShowsTheDaysTheProtectionsTheJunkCleanedAndAGreeting() {
        MainActivity2 home = launch().get();
        // Values are stored after launch but before the splash is passed; first use set 2 × 24 ×
        // 3600 × 1000 ms back is expected to show as 3 days.
        PrefsHelper.setFirstTimeUsing(home, System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        PrefsHelper.markRecorded(home);
        PrefsHelper.setPrivacyProtection(home, 3);
        PrefsHelper.setJunkRamClean(home, 1.25f);
        tap(home.splashFragment.mCheckboxStart);
        tap(home.splashFragment.mTextStart);
        MeFragment me = openMe(home);
        // onResume is called again directly so the fragment reads the stored values at this point.
        me.onResume();

        assertEquals("3", me.mTvDay.getText().toString());
        assertEquals("3 Times", me.mTvNext.getText().toString());
        // With 1.25 stored, the junk text is expected as "1.2", and a protection count of 3 takes
        // the plural "Times".
        assertEquals("1.2", me.mTvTrash.getText().toString());
        assertTrue(Arrays.asList("Good morning!", "Good afternoon!", "Good evening!")
                .contains(me.mTextSayGood.getText().toString()));

        PrefsHelper.setPrivacyProtection(home, 1);
        PrefsHelper.setJunkRamClean(home, 0.05f);
        me.onResume();
        // A count of 1 takes the singular "Time", and 0.05 is shown as "0".
        assertEquals("1 Time", me.mTvNext.getText().toString());
        assertEquals("0", me.mTvTrash.getText().toString());
    }

    @Test
    public void theRowsOpenTheStoreTheAppLockSettingsTheMailTheSettingsAndAbout() {
        install("com.android.vending", "Play Store", 0);
        View page = openMe(startPastConsent()).getView();

        tap(page.findViewById(R.id.tv_update));
        Intent update = nextStarted();
        assertEquals("market://details?id=com.free.security.cleaner.antivirus", update.getDataString());
        tap(page.findViewById(R.id.tv_setting));
        assertEquals(SettingActivity.class.getName(), opened());
        tap(page.findViewById(R.id.tv_feedback));
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(AppIntentUtils.SUPPORT_EMAIL, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        tap(page.findViewById(R.id.tv_setting_new1));
        assertEquals(SettingNewActivity.class.getName(), opened());
        tap(page.findViewById(R.id.tv_about));
        assertEquals(AboutActivity.class.getName(), opened());
    }
}
