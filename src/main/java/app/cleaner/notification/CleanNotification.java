/*
 * Template for the cleaning reminder. Its content is an HTML-formatted string, rendered into one
 * text view of the small clean layout and used for both the collapsed and expanded views. Tapping
 * opens CleanActivity.
 */
package app.cleaner.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.text.Html;
import android.widget.RemoteViews;

import com.free.security.cleaner.antivirus.R;
import com.module.clean.ui.main.CleanActivity;

public class CleanNotification extends BaseNotificationTemplate<String> {
    public CleanNotification() {
    }

    /**
     * 显示简短通知栏内容
     */
    @Override
    public void bindSmallView(RemoteViews contentView) {
        contentView.setTextViewText(2131297169, Html.fromHtml(content));
    }

    @Override
    public void bindBigView(RemoteViews contentView) {
        contentView.setTextViewText(2131297169, Html.fromHtml(content));
    }

    @Override
    public PendingIntent getContentIntent() {
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code. That
        // code equals the type 100003 when the notification is shown through
        // NotificationSender.show.
        return PendingIntent.getActivity(getContext(), requestCode,
                new Intent(getContext(), CleanActivity.class),
                PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    public void setContent(Object obj) {
        this.content = (String) obj;
    }

    @Override
    public int getType() {
        return 100003;
    }

    @Override
    public int getLayoutId() {
        return R.layout.clean_notification_small;
    }

    @Override
    public int getBigLayoutId() {
        return R.layout.clean_notification_small;
    }
}
