/*
 * Fixed list of package-name strings, filled by an instance initializer when the list is
 * constructed. As an ArrayList it keeps insertion order and duplicates, so the name added twice
 * appears twice. DefaultAppInfoProvider holds one shared instance.
 */
package app.whitelist;

import java.util.ArrayList;

public final class DefaultWhitelist extends ArrayList<String> {

    {
        add("fast.clean.boost.qingli");
        add("com.power.ace.antivirus.memorybooster.security");
        add("com.plus.cleaner.booster");
        add("clean.boost.qingli.virus");


        add("fast.clean.boost.qingli");

        add("clean.security.booster.qingli.antivirus");
        add("com.booster.speedsecurity.deep.clean.lite");
        add("com.boost.qingli");
        add("com.safe.security.free");
        add("com.clean.boost.plus");
        add("com.shadu.security.safe");
        add("com.clean.plus");
        add("com.guanjia.safe.plus");
        add("com.qingli.boost");

        add("com.free.security.cleaner.antivirus");
    }
}
