/*
 * Static helpers that run FragmentManager transactions into a container view and start activities
 * for links, email and the app store page. The fragment helpers differ in null handling,
 * back-stack use, animations and whether the commit may lose state; the intent helpers catch
 * failures instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.briveto.base.R;

import java.util.Locale;

public class AppIntentUtils {
    /**
     * sendEmail sets this scheme-only URI as the intent data so ACTION_SENDTO resolves to email
     * apps.
     */
    public static String MAIL_PREFIX = "mailto:";
    public static String SUPPORT_EMAIL = "support@mail.example";
    /**
     * Filled by String.format with the version string as its only argument.
     */
    public static String SUBJECT_FORMAT = "[App] Version %1$s";
    /**
     * Takes the device model, then the OS release; lines end in CRLF and a dashed rule separates
     * them from what the user writes.
     */
    public static String BODY_FORMAT = "DeviceModel:%1$s\r\nSystemVersion:%2$s\r\n-------------------\r\n";

    //隐私政策
    public static String PRIVACY_POLICY_URL = "https://policy.example/privacy-policy";
    //用户协议
    public static String TERMS_URL = "https://policy.example/terms";
    //关于我们
    public static String ABOUT_US_URL = "https://policy.example/about-us";

    /**
     * 加入Fragment
     * @param managerOfFragment                 fragment管理器
     * @param fragment                          fragment
     * @param containerViewId                   容器视图ID
     */
    public static void addFragment(@NonNull FragmentManager managerOfFragment,
                                   @NonNull Fragment fragment,
                                   @IdRes int containerViewId) {

        // Throws NullPointerException on a null argument instead of skipping the transaction.
        Preconditions.checkNotNull(managerOfFragment);
        Preconditions.checkNotNull(fragment);

        FragmentTransaction transaction = managerOfFragment.beginTransaction();
        transaction.add(containerViewId, fragment);
        // Plain commit, unlike the other helpers here, throws IllegalStateException if the host
        // has already saved its state.
        transaction.commit();
    }

    /**
     * 替换fragment
     * @param manager                           fragment管理器
     * @param fragment                          fragment
     * @param containerId                       容器视图ID
     */
    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId){
        // Null arguments or a zero container id make this a silent no-op rather than an exception.
        if (manager != null && fragment != null && containerId != 0) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(containerId, fragment);
            // commitAllowingStateLoss lets the replace run after state is saved; the change can
            // then be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 安全替换fragment
     * @param managerOfFragment                 fragment管理器
     * @param fragment                          fragment
     * @param containerViewId                   容器视图ID
     */
    public static void replaceFragmentSafely(@NonNull FragmentManager managerOfFragment,
                                             @NonNull Fragment fragment,
                                             @IdRes int containerViewId) {

        // Same transaction as replaceFragment, but a null argument throws here instead of being
        // skipped.
        Preconditions.checkNotNull(managerOfFragment);
        Preconditions.checkNotNull(fragment);

        FragmentTransaction transaction = managerOfFragment.beginTransaction();
        transaction.replace(containerViewId, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 替换Fragment（带回退栈）
     * @param managerOfFragment                 fragment管理器
     * @param fragment                          fragment
     * @param containerViewId                   容器视图ID
     * @param addBackStack                      是否加入回退栈
     */
    public static void replaceFragmentWithBackStack(@NonNull FragmentManager managerOfFragment,
                                                    @NonNull Fragment fragment,
                                                    @IdRes int containerViewId, boolean addBackStack) {

        // No null checks here; a null manager fails with NullPointerException at beginTransaction.
        FragmentTransaction transaction = managerOfFragment.beginTransaction();
        transaction.replace(containerViewId, fragment);
        if (addBackStack) {
            // Added with a null name; pressing back pops this replace and restores the previous
            // fragment.
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 跳转Uri
     * @param context                           上下文
     * @param linkUri                           跳转链接
     */
    public static void openUri(Context context, Uri linkUri) {
        // Any failure, such as no activity able to handle the URI, is caught and ignored, so the
        // caller gets no signal that nothing opened.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, linkUri);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 发送邮件
     * @param context           邮件发送的上下文
     * @param email             邮件地址
     */
    public static void sendEmail(Context context, String email){

        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(MAIL_PREFIX));

            // Example: with this value the subject formats to "[App] Version 1.0".
            String version = "1.0";
            String model = Build.MODEL;
            String systemVersion = Build.VERSION.RELEASE;

            // Locale.ENGLISH keeps the formatting of the arguments independent of the device
            // locale.
            String emailBodyFmt = String.format(Locale.ENGLISH, BODY_FORMAT,
                    model,  systemVersion);
            String emailSubjectFmt = String.format(Locale.ENGLISH, SUBJECT_FORMAT
                    , version);

            intent.putExtra(Intent.EXTRA_SUBJECT, TextUtils.isEmpty(emailSubjectFmt) ?
                    "" : emailSubjectFmt);
            intent.putExtra(Intent.EXTRA_TEXT, emailBodyFmt);
            // EXTRA_EMAIL expects a String array; the single address goes in as the one recipient.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            // NEW_TASK lets a non-activity context, such as the application context, start the
            // mail activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ex) {
            // Only ActivityNotFoundException is caught; other runtime errors still propagate to
            // the caller.
            Toast.makeText(context, "error",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 到商店
     * @param context                           上下文
     * @param reviewUrl                         跳转APP的ID
     */
    public static void openAppStore(Context context, String reviewUrl) {
        // Every exception from either branch below is caught and ignored.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (isAppInstalled(context,"com.android.vending")) {
                Uri referrerUrl = Uri.parse("market://details?id=" + reviewUrl);
                intent.setData(referrerUrl);
                intent.setClassName("com.android.vending",
                        "com.android.vending.AssetBrowserActivity");
                context.startActivity(intent);
            } else {
                Uri referrerUrl =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + reviewUrl);
                intent.setData(referrerUrl);
                // A null resolveActivity means no installed app can open the web link, so nothing
                // is started.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
        }
    }

    public  static String getVersionName(Context context){

        // Stays null when the lookup throws NameNotFoundException, so callers must handle a null
        // version name.
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            versionName = packageManager.getPackageInfo(context.getPackageName(),0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static void replaceFragmentWithAnimation(@NonNull FragmentManager managerOfFragment,
                                                    @NonNull Fragment fragment,
                                                    @IdRes int containerViewId, boolean addBackStack) {

        FragmentTransaction transaction = managerOfFragment.beginTransaction();
        // The four animations are, in order, enter and exit for this replace, then the enter and
        // exit used when the back stack pops it.
        transaction.setCustomAnimations(
                R.anim.activity_slide_in_from_right_anim,
                R.anim.activity_slide_out_from_left_anim,
                R.anim.activity_slide_in_from_left_anim,
                R.anim.activity_slide_out_from_right_anim);
        transaction.replace(containerViewId, fragment);
        if (addBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 设备是否安装了某个APP
     * @param ctx 上下文
     * @param appId 应用包名
     *
     * @return 是否安装
     */
    public static boolean isAppInstalled( Context ctx, String appId) {
        try {
            PackageManager pm = ctx.getPackageManager();
            // A package counts as installed only if it has a launchable activity; one with no
            // launcher entry, or any exception, gives false.
            return pm.getLaunchIntentForPackage(appId) != null;
        } catch (Exception ex){
            return false;
        }
    }

}
