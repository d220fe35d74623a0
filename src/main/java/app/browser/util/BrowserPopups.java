/*
 * Builds and shows the browser's floating popups: a menu near the top-right and a scan-result
 * panel near the top-left of an activity's window. Both public entry points inflate a layout and
 * then call showMenuPopupRight or showMenuPopupLeft. Those two fix the horizontal and vertical dp
 * offsets and the gravity edge, then delegate to showMenuPopup. showMenuPopup computes the
 * position from the window's visible frame and the action bar height, creates a focusable
 * wrap-content PopupWindow, shows it at once and returns it. showBrowseMenu fills in its rows
 * after the popup is already on screen and hands the returned popup to each row's click wrapper.
 */
package app.browser.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.module.browsermodule.R;

import app.util.DensityUtils;

/**
 * 浏览器弹窗管理
 */
public class BrowserPopups {
    /**
     * 显示菜单窗口 Right
     */
    public static PopupWindow showMenuPopupRight(Context context, Window window, View anchorView,
                                                 View popupView, ActionBar actionBar) {
        // With Gravity END the 15dp x offset is measured in from the right edge, and the 38dp
        // value is subtracted from the top position, so the popup's top sits that far above the
        // bottom of the action bar area.
        return showMenuPopup(context, window, anchorView, popupView, actionBar,
                15.0F, 38.0F,
                Gravity.END | Gravity.TOP);
    }

    /**
     * 显示菜单窗口 Left
     */
    public static PopupWindow showMenuPopupLeft(Context context, Window window, View anchorView,
                                                View popupView, ActionBar actionBar) {
        // Same scheme measured from the left edge: 8dp in from the start, with the top placed 12dp
        // above the bottom of the action bar area.
        return showMenuPopup(context, window, anchorView, popupView, actionBar,
                8.0F, 12.0F,
                Gravity.START | Gravity.TOP);
    }

    /**
     * 通用显示菜单窗口
     */
    public static PopupWindow showMenuPopup(Context context, Window window, View anchorView, View popupView, ActionBar actionBar,
                                            float leftRightValueInDp, float topValueInDp, int gravity) {
        Rect rect = new Rect();
        // The visible display frame starts below any status bar, so rect.top is where the app's
        // own content, and its action bar, begin.
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int deviceHasHardKeys = (int) context.getResources().getDimension(R.dimen.layout_dimens_56);
        // Without an action bar, the layout_dimens_56 dimension is used as the height to offset
        // by.
        int bottom = actionBar == null ? deviceHasHardKeys : actionBar.getHeight();
        // Example: rect.top 63px, action bar 147px and dpToPx(38) returning 100px give y = 63 +
        // 147 − 100 = 110px from the top.
        int y = rect.top + bottom - DensityUtils.dpToPx(topValueInDp, context);
        int x = DensityUtils.dpToPx(leftRightValueInDp, context);
        // The last argument makes the popup focusable, so it receives key input such as Back and
        // keeps touches from reaching the window beneath it while shown.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Setting a background drawable, here an empty one built from a null bitmap, lets outside
        // touches and Back dismiss the popup on older platform versions, while the popup layout's
        // own background stays the only visible one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // The popup is shown here rather than by the caller, so callers always receive a popup
        // that is already on screen.
        popupWindow.showAtLocation(anchorView, gravity, x, y);
        return popupWindow;
    }


    /**
     * 显示浏览器菜单
     */
    public static void showBrowseMenu(AppCompatActivity activity, int layoutViewId, boolean isAutoSwitch, boolean hideAddShortcutRedDot,
                                      View.OnClickListener onClickBookmark, View.OnClickListener onClickAddShortcut,
                                      View.OnClickListener onClickOpenNotification) {
        // The layout is inflated with no parent, so the root's XML layout params are not applied
        // and the popup's WRAP_CONTENT size governs instead.
        View popupLayOut = activity.getLayoutInflater().inflate(R.layout.browse_menu_layout, null);
        View anchorView = activity.getWindow().getDecorView();
        // The popup is shown before its rows are filled in; the changes below still appear because
        // the views update in place.
        PopupWindow menuPopupWindows = BrowserPopups.showMenuPopupRight(activity,
                activity.getWindow(), anchorView, popupLayOut, activity.getSupportActionBar());

        TextView autoReadPageTV = popupLayOut.findViewById(R.id.browse_menu_auto_switch_tv);
        // isAutoSwitch only chooses the status label's text and colour; no toggle is wired here.
        if (isAutoSwitch) {
            autoReadPageTV.setTextColor(ContextCompat.getColor(activity, R.color.common_txt_color));
            autoReadPageTV.setText(R.string.common_on);
        } else {
            autoReadPageTV.setTextColor(ContextCompat.getColor(activity, R.color.common_subtitle_color));
            autoReadPageTV.setText(R.string.common_off);
        }
        // Each row's wrapper receives the caller's listener together with menuPopupWindows; the
        // add-shortcut wrapper also receives the activity.
        popupLayOut.findViewById(R.id.browse_menu_bookmarks_llyt).setOnClickListener(new DismissingClickListener(onClickBookmark, menuPopupWindows));
        // GONE removes the red dot from the layout entirely, so it takes no space when hidden.
        popupLayOut.findViewById(R.id.browse_menu_add_shortcut_red_view).setVisibility(hideAddShortcutRedDot ? View.GONE : View.VISIBLE);
        popupLayOut.findViewById(R.id.browse_menu_add_shortcut_llyt).setOnClickListener(new ActivityDismissingClickListener(onClickAddShortcut, activity, menuPopupWindows));
        popupLayOut.findViewById(R.id.browse_menu_open_notify_llyt).setOnClickListener(new PopupDismissClickListener(onClickOpenNotification, menuPopupWindows));
    }


    /**
     * 显示安全扫描结果
     */
    public static void showScanResult(AppCompatActivity activity, int layoutViewId, int webScanResult) {
        View popupLayOut = activity.getLayoutInflater().inflate(R.layout.browser_scan_result_layout, null);
        LinearLayout scanResultLayout = popupLayOut.findViewById(R.id.browser_scan_result_layout);
        ImageView iconImg = popupLayOut.findViewById(R.id.browser_scan_result_icon_img);
        TextView titleTV = popupLayOut.findViewById(R.id.browser_scan_result_title_tv);
        TextView contentTV = popupLayOut.findViewById(R.id.browser_scan_result_content_tv);
        // Only the value 1 gives the safe look; every other value, including 0 or negative codes,
        // gets the danger background, icon and texts.
        if (webScanResult == 1) {
            scanResultLayout.setBackgroundResource(R.drawable.browser_scan_safe_bg);
            iconImg.setImageResource(R.mipmap.browser_scan_safe_big_icon);
            titleTV.setText(R.string.browser_scan_safe_title);
            contentTV.setText(R.string.browser_scan_safe_content);
        } else {
            scanResultLayout.setBackgroundResource(R.drawable.browser_scan_danger_bg);
            iconImg.setImageResource(R.mipmap.browser_scan_danger_big_icon);
            titleTV.setText(R.string.browser_scan_danger_title);
            contentTV.setText(R.string.browser_scan_danger_content);
        }
        View anchorView = activity.getWindow().getDecorView();
        // The returned popup is not kept, so it closes only through its own outside-touch or Back
        // handling.
        BrowserPopups.showMenuPopupLeft(activity, activity.getWindow(), anchorView, popupLayOut, activity.getSupportActionBar());
    }

}
