/*
 * Checks the settings screen reached from the Me tab, the language choice, the locale lookup for
 * pt_br and the About screen. openSettings takes the intent the Me row started and builds
 * SettingNewActivity from it. page() reads whichever fragment currently fills the activity's
 * container. A language choice is followed all the way: the code saved in AppConfigManager's
 * prefs, the application locale, the selected entry, and both the settings and home activities
 * being rebuilt.
 */
package com.free.security.cleaner.antivirus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.ui.setting.LanguageSelectFragment;
import com.free.security.cleaner.antivirus.ui.setting.SettingFragment;
import com.free.security.cleaner.antivirus.ui.setting.SettingNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Locale;

import app.language.LanguageManager;
import app.settings.AppConfigManager;
import app.util.AppIntentUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends HomeTests {

    /** The settings as the Me tab opens them. */
    static ActivityController<SettingNewActivity> openSettings(MainActivity2 home) {
        home.mNv.selectTab(2);
        idle();
        tap(home.meFragment.getView().findViewById(R.id.tv_setting_new1));
        // Robolectric records the start but does not run it, so the screen is built here from that
        // same intent and idled before use.
        ActivityController<SettingNewActivity> settings = Robolectric.buildActivity(SettingNewActivity.class, nextStarted()).setup();
        idle();
        return settings;
    }

    static SettingFragment page(SettingNewActivity settings) {
        // The container holds one fragment at a time, so the cast holds only while the language
        // list is not on top.
        return (SettingFragment) settings.getSupportFragmentManager().findFragmentById(settings.getContainerId());
    }

    @Test
    public void theSettingsShowTheLanguageSwitchTheChargingScreenAndOpenAbout() {
        SettingNewActivity settings = openSettings(startPastConsent()).get();
        SettingFragment page = page(settings);

        assertEquals("Settings", settings.mToolbar.getTitle().toString());
        assertEquals("English", page.mLanguageName.getText().toString());
        // The expected switch state is read from the current config, so the test holds for either
        // default; one tap must invert the stored value.
        boolean charge = AppConfigManager.getInstance().isChargeEnabled();
        assertEquals(charge, page.mCharge.isChecked());
        tap(page.mCharge);
        assertEquals(!charge, AppConfigManager.getInstance().isChargeEnabled());

        tap(page.gdpr);
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse(AppIntentUtils.PRIVACY_POLICY_URL), policy.getData());
        tap(page.getView().findViewById(R.id.about));
        assertEquals(AboutActivity.class.getName(), opened());

        tap(page.getView().findViewById(R.id.language));
        assertTrue(settings.getSupportFragmentManager().findFragmentById(settings.getContainerId()) instanceof LanguageSelectFragment);
        // Back is sent through onKeyDown with a null event, and the container must show
        // SettingFragment again.
        settings.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(settings.getContainerId()) instanceof SettingFragment);
    }

    @Test
    public void choosingALanguageSavesItAppliesItAndRecreatesTheSettingsAndTheHome() {
        ActivityController<MainActivity2> homeController = launch();
        MainActivity2 home = homeController.get();
        tap(home.splashFragment.mCheckboxStart);
        tap(home.splashFragment.mTextStart);
        ActivityController<SettingNewActivity> controller = openSettings(home);
        SettingNewActivity settings = controller.get();
        tap(page(settings).getView().findViewById(R.id.language));
        LanguageSelectFragment languages = (LanguageSelectFragment) settings.getSupportFragmentManager()
                .findFragmentById(settings.getContainerId());
        RecyclerView list = languages.mRecyclerView;

        // Position 1 of the list is Deutsch; the first text of its row is the language name.
        assertEquals("Deutsch", texts(list.findViewHolderForAdapterPosition(1).itemView).get(0));
        tap(list.findViewHolderForAdapterPosition(1).itemView);

        // The tap stores "de" under language_code; "auto" is only what an absent key reads as.
        assertEquals("de", AppConfigManager.getInstance().getPrefs().getString("language_code", "auto"));
        assertEquals("de", app().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Only the tapped entry is marked: index 1 selected, index 0 not.
        assertTrue(languages.languageManager.getLanguages().get(1).isSelected());
        assertFalse(languages.languageManager.getLanguages().get(0).isSelected());
        // Both screens were recreated; the new home skips the splash.
        assertTrue(controller.get() != settings);
        assertTrue(homeController.get() != home);
        assertEquals(View.GONE, homeController.get().mSplashLayout.getVisibility());
        assertEquals(View.VISIBLE, homeController.get().mViewPager.getVisibility());
        // The tab labels are now German: Start, Werkzeuge, Ich.
        assertEquals(Arrays.asList("Start", "Werkzeuge", "Ich"), texts(homeController.get().mNv));
    }

    @Test
    public void brazilianPortugueseIsTheLanguageOfBrazil() {
        // The code is stored before LanguageManager is created; "pt_br" must map to language pt
        // with country BR, named "português(Brasil)", at index 7 of the list.
        AppConfigManager.getInstance().getPrefs().putString2("language_code", "pt_br");
        LanguageManager manager = new LanguageManager();

        assertEquals(new Locale("pt", "BR"), manager.getAppLocale());
        assertEquals("português(Brasil)", manager.getCurrentLanguageName());
        assertTrue(manager.getLanguages().get(7).isSelected());
    }

    @Test
    public void aboutOpensThePrivacyPolicyAndTheTerms() {
        Intent intent = new Intent(app(), AboutActivity.class);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        // Each row has three tappable parts, icon, text and arrow, and each must open the same
        // link.
        for (int id : new int[]{R.id.about_pp_icon, R.id.about_pp_text, R.id.about_pp_arrow}) {
            tap(about.findViewById(id));
            assertEquals(Uri.parse(AppIntentUtils.PRIVACY_POLICY_URL), nextStarted().getData());
        }
        for (int id : new int[]{R.id.about_tos_icon, R.id.about_tos_text, R.id.about_tos_arrow}) {
            tap(about.findViewById(id));
            assertEquals(Uri.parse(AppIntentUtils.TERMS_URL), nextStarted().getData());
        }
        tap(about.findViewById(R.id.about_logo));
        // A tap on the logo shows the version as a toast, read back through ShadowToast.
        assertEquals("Version 1.0 (1)", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
