/*
 * Keeps a fixed list of selectable languages and turns the stored language_code preference into a
 * Locale applied to a Context's resources. The constructor fills the list and marks the entry
 * equal to the preference. updateLanguage re-marks it after a change and calls applyLocale, which
 * passes getAppLocale through applyConfigLocale and then updates the resources. The value auto,
 * also the default when nothing is stored, follows the system locale as reduced by
 * getSystemLocale. Every read of the preference goes through the AppConfigManager singleton.
 */
package app.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import app.settings.AppConfigManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 管理多语言，本地化的切换
 */

public class LanguageManager {
    /**
     * Filled only by initLanguages from the constructor. getLanguages returns this same list, so
     * the selection flags set here are what callers see.
     */
    public ArrayList<LanguageOption> languages;

    public LanguageManager() {
        languages = new ArrayList<LanguageOption>();
        initLanguages();
    }

    /**
     * 获取当前生效语言的显示名称
     */
    public String getCurrentLanguageName() {
        String lang = AppConfigManager.getInstance().getPrefs().getString("language_code", "auto");
        if (lang.equalsIgnoreCase("auto")) {
            // With auto, entries are compared with the system Locale's toString. English gives en
            // and matches, while Chinese gives zh_CN or zh_TW, which no entry has.
            lang = getSystemLocale().toString();
        }

        for (LanguageOption lo : languages) {
            if (lo.getCode().equals(lang)) {
                return lo.getName();
            }
        }
		// Fallback name when no entry's code equals the value, such as a Chinese locale or any
		// language missing from the list.
		return "English";
    }

    /**
     * 获取系统的locale
     */
    public Locale getSystemLocale() {
        Locale locale;
        // Locale lists exist from API 24 (N) on. Older versions read the single locale field
        // instead, and only the first, preferred locale is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Android N
            LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
            locale = localeList.get(0);
        } else {
            locale = Resources.getSystem().getConfiguration().locale;
        }

        String language = locale.getLanguage();
        String country = locale.getCountry();

        // 中文的locale单独进行构建，其余部分使用Locale(language)构建
        Locale cn_locale = null;
        // Worked cases: zh_CN gives Locale.CHINA, while zh_HK or zh with no country gives
        // Locale.TAIWAN. en_US loses its country and becomes en.
        if ("zh".equalsIgnoreCase(language)) {
            if ("cn".equalsIgnoreCase(country)) {
                cn_locale = Locale.CHINA;
            } else {
                cn_locale = Locale.TAIWAN;
            }
        } else {
            cn_locale = new Locale(language);
        }

        return cn_locale;
    }

    public ArrayList<LanguageOption> getLanguages() {
        return languages;
    }

    /**
     * app中配置的要使用的locale
     */
    public final Locale getAppLocale() {
        // 系统中的locale
        Locale sysLocale = getSystemLocale();
        // 预先设置的locale
        String cur_language =
                AppConfigManager.getInstance().getPrefs().getString("language_code", "auto");

        Locale appLocale = null;
        // "auto" follows the system locale as reduced by getSystemLocale. zh_CN, zh_HK and zh_TW
        // map to the Chinese constants, pt_br to Portuguese of Brazil, and any other stored code
        // becomes the language of a new Locale.
        if ("auto".equals(cur_language)) {
            appLocale = sysLocale;
        } else {
            // 中文的语言码使用Locale的常量
            if ("zh_CN".equals(cur_language)) {
                appLocale = Locale.CHINA;
            } else if ("zh_HK".equals(cur_language) || "zh_TW".equals(cur_language)) {
                appLocale = Locale.TAIWAN;
            } else if ("pt_br".equals(cur_language)) {
                // Case-sensitive match against the pt_br code used by initLanguages.
                appLocale = new Locale("pt", "BR");
            } else {
                appLocale = new Locale(cur_language);
            }
        }

        return appLocale;
    }

    /**
     * With auto or a code not in the list, the loop leaves every entry unselected.
     */
    public void initLanguages() {
        languages.add(new LanguageOption("en", "English"));
        languages.add(new LanguageOption("de", "Deutsch"));
        languages.add(new LanguageOption("es", "español"));
        languages.add(new LanguageOption("fr", "Française"));
        languages.add(new LanguageOption("ja", "日本語"));
        languages.add(new LanguageOption("ko", "한국의"));
        languages.add(new LanguageOption("pt", "português"));
        languages.add(new LanguageOption("pt_br", "português(Brasil)"));
        languages.add(new LanguageOption("ru", "русский"));

        String cur_language = AppConfigManager.getInstance().getPrefs().getString("language_code", "auto");
        for (int i=0; i<languages.size(); i++) {
            LanguageOption lo = languages.get(i);
            if (lo.getCode().equals(cur_language)) {
                lo.setSelected(true);
            } else {
                lo.setSelected(false);
            }
        }
    }


    /**
     * After a choice is saved: marks the chosen language in the list and applies it to the
     * context.
     */
    public void updateLanguage(Context ctx) {
        String cur_language = AppConfigManager.getInstance().getPrefs().getString("language_code", "auto");
        for (LanguageOption lo : languages) {
            lo.setSelected(lo.getCode().equals(cur_language));
        }
        applyLocale(ctx);
    }

    /**
     * 应用使用的locale到Context
     */
    public void applyLocale(Context ctx) {
        Resources res = ctx.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();

        Configuration conf = res.getConfiguration();
        // getAppLocale re-reads the preference itself, so the locale applied follows the saved
        // value, not the selected list entry.
        applyConfigLocale(conf, getAppLocale());

        res.updateConfiguration(conf, dm);
    }

    public final void applyConfigLocale(Configuration conf, Locale l) {
        // Same API 24 split as in getSystemLocale.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            conf.setLocale(l);
        } else {
            conf.locale = l;
        }
    }
}
