/*
 * Template warning that an app was flagged. Its content holds the app's package name, from which
 * the icon and label are looked up for both the collapsed and expanded views. Both views are drawn
 * identically on the danger background. Tapping sends a broadcast carrying the package name.
 */
package app.cleaner.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import com.free.security.cleaner.antivirus.R;

import app.notify.BitmapLoader;
import privacy.util.PackageUtils;

public class VirusDangerNotification extends BaseNotificationTemplate<String> {

    public VirusDangerNotification() {
    }

    /**
     * Receivers read the package name from the "ActionData" extra under this action.
     */
    public static Intent createActionIntent(String packageName) {
        Intent intent = new Intent("com.free.security.cleaner.antivirus.ACTION_VIRUS_DANGER_CLICK");
        intent.putExtra("ActionData", packageName);
        return intent;
    }

    /**
     * 显示大布局
     */
    @Override
    public void bindBigView(RemoteViews contentView) {
        // bindIcon skips a null bitmap and the text binders skip empty strings, leaving those
        // views as laid out.
        bindIcon(contentView, BitmapLoader.toBitmap(PackageUtils.getAppIcon(getContext(), content)));
        bindBackground(contentView, R.drawable.notification_danger);
        bindDescription(contentView, getContext().getString(R.string.notification_uninstalled,
                PackageUtils.getAppLabel(getContext(), content)));
        bindTitle(contentView, getContext().getString(R.string.virus_found));
        bindSummary(contentView, getContext().getString(R.string.clean_now));
    }

    @Override
    public PendingIntent getContentIntent() {
        // FLAG_CANCEL_CURRENT replaces an earlier broadcast intent with the same request code, so
        // the newest package name wins.
        return PendingIntent.getBroadcast(getContext(), requestCode, createActionIntent(content), PendingIntent
                .FLAG_CANCEL_CURRENT);
    }

    @Override
    public void bindSmallView(RemoteViews contentView) {
        bindIcon(contentView, BitmapLoader.toBitmap(PackageUtils.getAppIcon(getContext(), content)));
        bindBackground(contentView, R.drawable.notification_danger);
        bindDescription(contentView, getContext().getString(R.string.notification_uninstalled,
                PackageUtils.getAppLabel(getContext(), content)));
        bindTitle(contentView, getContext().getString(R.string.virus_found));
        bindSummary(contentView, getContext().getString(R.string.clean_now));
    }

    @Override
    public void setContent(Object extra) {
        this.content = (String) extra;
    }

    /**
     * Also used as the channel id and notification id, so a new warning replaces the previous one.
     */
    @Override
    public int getType() {
        return 500001;
    }
}
