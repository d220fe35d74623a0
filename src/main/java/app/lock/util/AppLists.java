/*
 * Holds two fixed lists of package names behind a singleton: a default set and a larger sensitive
 * set. Both are built once with Kotlin listOf, and the getters return the same list objects on
 * every call.
 */
package app.lock.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AppLists {

    /**
     * The instance has no fields of its own; its getters read the static lists, so instance and
     * static access see identical objects.
     */
    public static final AppLists instance = new AppLists();

    /**
     * Sixteen package names.
     */
    public static final List<String> defaultApps = CollectionsKt.listOf(new String[]{"com.android.contacts", "com.android.mms", "com.android.vending", "com.android.settings", "com.android.gallery3d", "com.mediatek.filemanager", "com.tencent.mm", "com.facebook.katana", "com.facebook.orca", "com.sec.android.gallery3d", "com.sec.android.app.myfiles", "com.google.android.youtube", "com.tencent.mobileqq", "com.tencent.qq", "com.android.dialer", "com.twitter.android"});
    
    /**
     * Fifty-one package names with no repeats within the list. com.android.settings and two other
     * names also appear in the default list, so a caller that merges both lists gets duplicates
     * unless it removes them.
     */
    public static final List<String> sensitiveApps = CollectionsKt.listOf(new String[]{"com.android.settings", "com.facebook.orca", "com.whatsapp", "com.enflick.android.TextNow", "com.home.sms.messages.emoji", "com.facebook.mlite", "com.discord", "com.groupme.android", "com.yahoo.mobile.client.android.mail", "com.ringapp", "com.robokiller.app", "kik.android", "org.mozilla.firefox", "com.skype.raider", "messenger.sms", "com.facebook.talk", "com.hily.app", "com.match.android.matchmobile", "com.zoosk.zoosk", "com.okcupid.okcupid", "com.affinityapps.blk", "co.hinge.app", "co.clover.clover", "com.jaumo.casual", "com.sudyapp", "com.affinityapps.chispa", "com.squareup.cash", "com.venmo", "com.paypal.android.p2pmobile", "com.creditkarma.mobile", "com.konylabs.capitalone", "com.zellepay.zelle", "com.chase.sig.android", "com.infonow.bofa", "com.activehours", "com.acorns.android", "com.onedebit.chime", "com.wf.wellsfargomobile", "com.propel.ebenefits", "com.snapchat.android", "com.instagram.android", "com.zhiliaoapp.musically", "com.facebook.katana", "com.pinterest", "com.popshow.yolo", "com.facebook.lite", "com.framy.placey", "qrcode.reader.qrcode.scanner", "messenger.chat.social.messenger", "com.bumble.app", "com.tinder"});

    public final List<String> getSensitiveApps() {
        return sensitiveApps;
    }

    public final List<String> getDefaultApps() {
        return defaultApps;
    }
}
