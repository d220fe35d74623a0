/*
 * Template for a safe scan result about one app. Its content holds the package name, used to look
 * up the icon and label shown on the safe background in both views, which are bound identically.
 * Tapping sends a broadcast with that package name.
 */
package app.cleaner.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import com.free.security.cleaner.antivirus.R;

import app.notify.BitmapLoader;
import privacy.util.PackageUtils;

public class VirusSafeNotification extends BaseNotificationTemplate<String> {

    public VirusSafeNotification() {
    }

    /**
     * The package name travels in the "ActionData" extra under this action.
     */
    public static Intent createActionIntent(String packageName) {
        Intent intent = new Intent("com.free.security.cleaner.antivirus.ACTION_VIRUS_SAFE_CLICK");
        intent.putExtra("ActionData", packageName);
        return intent;
    }


    @Override
    public PendingIntent getContentIntent() {
        // Cancelling the current pending intent makes the broadcast carry the package name of the
        // latest notification.
        return PendingIntent.getBroadcast(getContext(), requestCode, createActionIntent(content), PendingIntent
                .FLAG_CANCEL_CURRENT);
    }

    /**
     * 显示简短通知栏内容
     */
    @Override
    public void bindSmallView(RemoteViews contentView) {
        // The bind helpers skip null icons and empty strings, so those views keep their layout
        // defaults.
        bindIcon(contentView, BitmapLoader.toBitmap(PackageUtils.getAppIcon(getContext(), content)));
        bindBackground(contentView, R.drawable.notification_safe);
        bindDescription(contentView, getContext().getString(R.string.notification_installed,
                PackageUtils.getAppLabel(getContext(), content)));
        bindTitle(contentView, getContext().getString(R.string.scan_report));
        bindSummary(contentView, getContext().getString(R.string.clean_safe));
    }

    @Override
    public void bindBigView(RemoteViews contentView) {
        bindIcon(contentView, BitmapLoader.toBitmap(PackageUtils.getAppIcon(getContext(), content)));
        bindBackground(contentView, R.drawable.notification_safe);
        bindDescription(contentView, getContext().getString(R.string.notification_installed,
                PackageUtils.getAppLabel(getContext(), content)));
        bindTitle(contentView, getContext().getString(R.string.scan_report));
        bindSummary(contentView, getContext().getString(R.string.clean_safe));
    }

    @Override
    public void setContent(Object extra) {
        this.content = (String) extra;
    }

    /**
     * Used as notification id and channel id, so each new safe report replaces the last one.
     */
    @Override
    public int getType() {
        return 600001;
    }
}
