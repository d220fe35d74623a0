/*
 * Adds a home-screen shortcut that opens the browser search screen, after checking the launcher's
 * favorites provider so that an existing shortcut is not requested again. getFavoritesUri supplies
 * the provider URI that hasShortcutTitle and hasShortcutWithIntent query. hasShortcut combines the
 * two checks, and requestShortcut proceeds only when it reports false. On Android O and later the
 * pin request goes through ShortcutManager, while earlier versions send the launcher's install
 * broadcast.
 */
package app.browser.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.module.browsermodule.R;
import com.module.browsermodule.ui.search.BrowseSearchActivity;

import app.util.ToastUtils;

import java.text.DecimalFormat;

public class ShortcutHelper {
    /**
     * "#0" drops the fraction using half-even rounding, so 2.5 gives "2" and 3.5 gives "4".
     */
    public static DecimalFormat integerFormat = new DecimalFormat("#0");
    /**
     * "#0.#" keeps at most one fraction digit: 2.46 gives "2.5" and 3.0 gives "3".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("#0.#");

    public static boolean hasShortcutTitle(Context context, String shortcutTitle) {
        boolean isInstallShortcut = false;
        Cursor c = null;
        try {
            final ContentResolver cr = context.getContentResolver();
            Uri CONTENT_URI = getFavoritesUri(context);
            // Any matching row counts, so several shortcuts sharing the title still give true; a
            // null cursor, or a provider that refuses the query by throwing, leaves the result
            // false.
            c = cr.query(CONTENT_URI, new String[]{"title"},
                    "title=? ", new String[]{shortcutTitle}, null);
            if (c != null && c.getCount() > 0) {
                isInstallShortcut = true;
            }
            if (c != null && !c.isClosed()) {
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            isInstallShortcut = false;
        }
        return isInstallShortcut;
    }

    public static boolean hasShortcutWithIntent(Context context, String shortcutTitle, Intent intent) {
        boolean isInstallShortcut = false;
        Cursor c = null;
        try {
            final ContentResolver cr = context.getContentResolver();
            Uri CONTENT_URI = getFavoritesUri(context);
            c = cr.query(CONTENT_URI, new String[]{"title", "intent"},
                    "title=?  and intent=?", new String[]{shortcutTitle, intent.toUri(0)}, null);
            if (c != null && c.getCount() > 0) {
                isInstallShortcut = true;
            }
            if (c != null && !c.isClosed()) {
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            isInstallShortcut = false;
        }
        return isInstallShortcut;
    }


    public static boolean hasShortcut(Context context, String shortcutTitle, Intent intent) {
        // The title query runs first, and when it finds nothing the intent query is skipped.
        return hasShortcutTitle(context, shortcutTitle) && hasShortcutWithIntent(context, shortcutTitle, intent);
    }

    public static void createSearchShortcut(Context context) {
        requestShortcut(context, BrowseSearchActivity.createIntent(context),
                R.string.browser_safe_sub_title, R.mipmap.browse_shortcut_icon,
                R.string.browse_create_shortcut_successed);

    }

    public static Uri getFavoritesUri(Context context) {
        StringBuilder uriStringBuilder = new StringBuilder("content://");
        String launchAuthorityName = BrowserUtil.getLauncherAuthority(context);
        // The authority is looked up in this order: BrowserUtil.getLauncherAuthority, then the
        // meta-data entry named after the package plus ".permission.READ_SETTINGS", then a default
        // chosen by SDK level.
        if (launchAuthorityName == null || launchAuthorityName.trim().equals("")) {
            launchAuthorityName = BrowserUtil.getMetaDataValue(context, BrowserUtil.getPackageName(context) + ".permission.READ_SETTINGS");
        }
        if (TextUtils.isEmpty(launchAuthorityName)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
                uriStringBuilder.append("com.android.launcher.settings");
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                uriStringBuilder.append("com.android.launcher2.settings");
            } else {
                uriStringBuilder.append("com.android.launcher3.settings");
            }
        } else {
            uriStringBuilder.append(launchAuthorityName);
        }
        uriStringBuilder.append("/favorites?notify=true");
        return Uri.parse(uriStringBuilder.toString());
    }


    public static void requestShortcut(Context context, Intent intent, int resourceId, int iconResId, int promptStringId) {
        // On O and later the label string is also used as the shortcut id, so repeated requests
        // reuse the same id.
        if (!ShortcutHelper.hasShortcut(context, context.getString(resourceId), intent)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
                ShortcutInfo pinShortcutInfo =
                        new ShortcutInfo.Builder(context, context.getString(resourceId))
                                .setIcon(Icon.createWithResource(context, iconResId))
                                .setShortLabel(context.getString(resourceId))
                                .setIntent(intent)
                                .build();
                // The launcher shows its own confirmation for a pin request, so no toast is shown
                // on this path.
                shortcutManager.requestPinShortcut(pinShortcutInfo, null);
            } else {
                Intent intentShortcut = new Intent();
                intentShortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
                intentShortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(resourceId));
                intentShortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(context, iconResId));
                // Setting "duplicate" to false asks the launcher not to add a second copy; the
                // toast below fires right after the broadcast, before any launcher result is
                // known.
                intentShortcut.putExtra("duplicate", false);
                intentShortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                context.sendBroadcast(intentShortcut);
                ToastUtils.INSTANCE.showToast(context, context.getString(promptStringId));
            }
        }
    }

}
