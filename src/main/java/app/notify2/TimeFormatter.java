/*
 * Notification content for type 900007. It shows an icon and label that PackageUtils looks up from
 * the data string, a description from the safe_message_new string resource, and the current time
 * as HH:mm in the open-text view. A tap sends a broadcast built from
 * EvleRaBarManager.createSingleIntent(). The notification never auto-cancels, and through
 * isShowWhen it has Notifier apply maximum priority and the base defaults.
 */
package app.notify2;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.module.notifymodule.R;
import com.module.notifymodule.ui.service.EvleRaBarManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core.AppHolder;
import app.notify.BitmapLoader;
import app.notify.PackageUtils;

public class TimeFormatter extends BaseNotifyContent<String> {

    @Override
    public int getType() {
        return 900007;
    }

    @Override
    public boolean isAutoCancel() {
        return false;
    }

    @Override
    public boolean isShowWhen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_notify_remind_time_layout;
    }

    @Override
    public PendingIntent getContentIntent() {
        Intent intent = EvleRaBarManager.createSingleIntent();
        // priority holds the id Notifier set just before this call, and FLAG_CANCEL_CURRENT
        // cancels an earlier PendingIntent with that request code and replaces it.
        PendingIntent contentIntent = PendingIntent.getBroadcast(getContext(), priority, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        return contentIntent;
    }

    @Override
    public void bindContent(RemoteViews remoteViews) {
        Bitmap appIcon = BitmapLoader.toBitmap(PackageUtils.getAppIcon(AppHolder.INSTANCE.getContext(), data));
        setImage(remoteViews, appIcon);
        CharSequence name = PackageUtils.getAppLabel(AppHolder.INSTANCE.getContext(), data);
        setTitle(remoteViews, name);

        setDescription(remoteViews, getContext().getString(R.string.safe_message_new));

        // The time is taken at bind time, so the text shows when the notification was built and is
        // not refreshed later.
        String titleTxt = formatTime(System.currentTimeMillis());
        setOpenText(remoteViews, titleTxt);
    }

    @Override
    public void setData(Object object) {
        // Any non-String argument throws ClassCastException; null is stored as it is.
        this.data = (String) object;
    }

    public static String formatTime(long timeMillis) {
        // HH is the 24-hour clock, so 2:05 pm in the default time zone gives 14:05.
        String timePattern = "HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(timePattern, Locale.getDefault());
        String date = sdf.format(new Date(timeMillis));
        return date;

    }
}
