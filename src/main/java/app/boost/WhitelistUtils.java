/*
 * Holds a fixed set of messenger and social app package names and provides a helper that asks
 * ActivityManager to kill a package's background processes.
 */
package app.boost;

import android.app.ActivityManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Predefined list of messenger/social app packages, and a helper that kills
 * the background processes of a package.
 */
public class WhitelistUtils {

    /**
     * A mutable public list, filled once at class load with fifteen package names.
     */
    public static List<String> messengerApps = new ArrayList<>();

    static {
        messengerApps.add("com.facebook.orca");
        messengerApps.add("com.snapchat.android");
        messengerApps.add("com.instagram.android");
        messengerApps.add("com.whatsapp");
        messengerApps.add("com.facebook.katana");
        messengerApps.add("jp.naver.line.android");
        messengerApps.add("org.telegram.messenger");
        messengerApps.add("com.tencent.mobileqq");
        messengerApps.add("com.tencent.mm");
        messengerApps.add("com.discord");
        messengerApps.add("kik.android");
        messengerApps.add("com.skype.raider");
        messengerApps.add("com.kakao.talk");
        messengerApps.add("com.enflick.android.TextNow");
        messengerApps.add("com.linkedin.android");
    }

    /**
     * Does nothing when am is null or the package name is empty. killBackgroundProcesses needs the
     * KILL_BACKGROUND_PROCESSES permission, and only a NullPointerException is caught here.
     */
    public static void killBackgroundApp(String packageName, ActivityManager am) {
        if (am != null) {
            if (!TextUtils.isEmpty(packageName)) {
                try {
                    am.killBackgroundProcesses(packageName);
                } catch (NullPointerException e) {
                    // ignored
                }
            }
        }
    }
}
