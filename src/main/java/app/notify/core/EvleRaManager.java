package app.notify.core;

import android.content.Context;
import android.text.TextUtils;

import app.util.SharedStore;
import app.evlera.model.AppListData;
import app.evlera.model.AppStatus;
import app.evlera.model.MessageItem;
import app.evlera.model.MessageListData;
import app.notify.NotifyUtils;
import app.notify.PackageUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the watched app list, the stored messages and the counters as JSON strings in preferences.
 * Every change reloads the whole object, edits it and writes all of it back.
 */
public class EvleRaManager implements NotifyRepository
{
    public SharedStore prefs;
    public final Gson gson;
    public Context context;

    public EvleRaManager(Context context)
    {
        this.context = context;
        prefs = SharedStore.getInstance(context);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz");
        gson = gsonBuilder.create();
    }

    @Override
    public void addApp(String packageName)
    {
        // Duplicates are not checked, so adding a package twice stores it twice, and removeApp
        // then drops only the first copy.
        AppListData appListData = getAppList();
        appListData.getAppList().add(packageName);
        saveAppList(appListData);
    }

    @Override
    public boolean isStarted() {
        return prefs.getBoolean("NOTIFY_SAFE_START", false);
    }

    @Override
    public void removeApp(String packageName)
    {
        AppListData appListData = getAppList();
        appListData.getAppList().remove(packageName);
        saveAppList(appListData);
    }

    @Override
    public void initNotifyApps(List<String> defaultNotifyApps)
    {
        // The flag defaults to true, so the list is seeded once. After that the flag stays false
        // and later calls leave the list alone.
        boolean firstTime = prefs.getBoolean("NOTIFY_SAFE_FIRST", true);

        if (firstTime)
        {
            AppListData appListData = new AppListData();
            // A null argument falls back to the built-in list, but an empty list is stored as
            // given.
            if (defaultNotifyApps != null)
            {
                appListData.setAppList(defaultNotifyApps);
            } else
            {
                appListData.setAppList(getDefaultApps());
            }
            saveAppList(appListData);
            prefs.putBoolean2("NOTIFY_SAFE_FIRST", false);
        }
    }

    @Override
    public void removeUninstalledMessages()
    {
        // Only packages that have stored messages are checked, so a watched app with no messages
        // keeps its entry.
        AppListData appListData = getAppList();
        List<String> appList = appListData.getAppList();
        MessageListData messageListData = getMessageList();
        List<MessageItem> messageList = messageListData.getMessageList();
        // Matches are collected and removed after the loop, because removing inside a for-each
        // loop throws ConcurrentModificationException.
        List<MessageItem> removed = new ArrayList<>();
        for (MessageItem msg : messageList)
        {
            String pkgName = msg.getPkgName();
            if (!PackageUtils.isInstalled(context, pkgName))
            {
                removed.add(msg);
                appList.remove(pkgName);
            }
        }
        // removeAll matches through MessageItem.equals, which compares only uuId and package name.
        messageList.removeAll(removed);
        saveMessageList(messageListData);
        saveAppList(appListData);
    }

    @Override
    public void resetMessages() {
        // Clears the stored messages only; the counter in NOTIFY_SAFE_MESSAGE_NUM keeps its value.
        saveMessageList(new MessageListData());
    }

    @Override
    public Flowable<List<MessageListData>> observeMessageGroups()
    {
        // BUFFER keeps every emitted item until the subscriber takes it.
        return Flowable.create(new MessageGroupEmitterAlt(this), BackpressureStrategy.BUFFER);
    }

    @Override
    public boolean hasUsageAccess()
    {
        return NotifyUtils.isNotificationListenerEnabled(context);
    }

    @Override
    public Flowable<AppStatus> observeInstalledApps()
    {
        return Flowable.create(new InstalledAppsEmitterAlt(this), BackpressureStrategy.BUFFER);
    }

    /**
     * Seed list for initNotifyApps when no defaults are passed; a new list is built on every call.
     */
    public final List<String> getDefaultApps()
    {
        List<String> targetPackages = new ArrayList<>();
        targetPackages.add("com.facebook.orca");
        targetPackages.add("com.facebook.katana");
        targetPackages.add("com.instagram.android");
        targetPackages.add("com.google.android.youtube");
        targetPackages.add("com.whatsapp");
        targetPackages.add("com.tencent.mm");
        targetPackages.add("com.android.mms");
        targetPackages.add("com.google.android.talk");
        targetPackages.add("jp.naver.line.android");
        targetPackages.add("com.snapchat.android");
        targetPackages.add("com.immomo.momom");
        targetPackages.add("com.google.android.apps.photos");
        targetPackages.add("com.google.android.gm");
        targetPackages.add("com.google.android.apps.inbox");
        targetPackages.add("com.google.android.email");
        targetPackages.add("com.yahoo.mobile.client.android.mail");
        targetPackages.add("com.microsoft.office.outlook");
        targetPackages.add("com.my.mail");
        targetPackages.add("com.cloudmagic.mail");
        targetPackages.add("com.mailboxapp");
        targetPackages.add("com.aol.mobile.aolapp");
        targetPackages.add("com.evernote");
        targetPackages.add("com.microsoft.office.onenote");
        targetPackages.add("com.google.android.keep");
        targetPackages.add("com.socialnmobile.dictapps.notepad.color.note");
        targetPackages.add("com.dropbox.android");
        targetPackages.add("com.microsoft.skydrive");
        targetPackages.add("com.google.android.apps.docs");
        targetPackages.add("com.box.android");
        targetPackages.add("com.flyingottersoftware.mega");
        targetPackages.add("nz.mega.android");
        targetPackages.add("com.google.android.apps.plus");
        targetPackages.add("com.skype.raider");
        targetPackages.add("org.telegram.messenger");
        targetPackages.add("com.tinder");
        targetPackages.add("kik.android");
        targetPackages.add("com.sgiggle.production");
        targetPackages.add("com.viber.voip");
        targetPackages.add("com.imo.android.imoim");
        targetPackages.add("com.sec.chaton");
        targetPackages.add("com.bbm");
        return targetPackages;
    }

    /**
     * get app list from settings
     */
    public AppListData getAppList()
    {
        // A missing or empty preference yields an empty AppListData instead of null.
        String strJson = prefs.getString("NOTIFY_SAFE_APP", "");
        if (TextUtils.isEmpty(strJson))
            return new AppListData();
        return gson.fromJson(strJson, AppListData.class);
    }

    /**
     * get message list from setting
     */
    public MessageListData getMessageList()
    {
        String strJson = prefs.getString("NOTIFY_SAFE_MESSAGE_LIST", "");
        if (TextUtils.isEmpty(strJson))
            return new MessageListData();
        return gson.fromJson(strJson, MessageListData.class);
    }

    @Override
    public int getMessageCount()
    {
        return getMessageList().getMessageCount();
    }

    @Override
    public void addMessage(MessageItem messageItem)
    {
        // A message already stored (same uuId and package) replaces the old copy and leaves the
        // count unchanged, while a new one adds 1. With a stored count of 3, a new message gives 4
        // and a repeated one gives 3.
        int count = getUnreadCount();
        MessageListData messageListData = getMessageList();
        List<MessageItem> messageList = messageListData.getMessageList();
        if (messageList.contains(messageItem))
        {
            --count;
            messageList.remove(messageItem);
        }
        ++count;
        messageList.add(messageItem);
        // The list is re-sorted with this comparator after every insert, before it is saved.
        Collections.sort(messageList, new RepoTimeDescComparator(this));
        saveMessageList(messageListData);
        // the stored count is only updated once the saved show time has passed
        if(System.currentTimeMillis()>getActivityShowTime())
            setMessageCount(count);
    }

    public long getActivityShowTime()
    {
        // Returns 0 until setLastShowTime is called, so until then every addMessage updates the
        // count.
        return prefs.getLong("NOTIFY_SAFE_MESSAGE_ACTIVITY_SHOW_TIME",0L);
    }

    @Override
    public boolean shouldNotify(String packageName)
    {
        // The checks short-circuit in this order, so the installed-package query runs only when
        // started. The app's own package is never accepted.
        return (
                isStarted() &&
                        PackageUtils.getUserPackages(context).contains(packageName) &&
                        getAppList().getAppList().contains(packageName) &&
                        !packageName.equals(context.getPackageName())
        );
    }

    public int getUnreadCount()
    {
        // This reads the stored counter, while getMessageCount counts the stored messages, so the
        // two values can differ.
        return prefs.getInt("NOTIFY_SAFE_MESSAGE_NUM", 0);
    }

    @Override
    public void setMessageCount(final int newCount)
    {
        prefs.putInt2("NOTIFY_SAFE_MESSAGE_NUM", newCount);
    }

    public  void saveAppList(AppListData appListData)
    {
        prefs.putString2("NOTIFY_SAFE_APP", gson.toJson(appListData));
    }

    public void saveMessageList(MessageListData messageListData)
    {
        prefs.putString2("NOTIFY_SAFE_MESSAGE_LIST", gson.toJson(messageListData));
    }

    @Override
    public void removeMessage(MessageItem messageItem)
    {
        MessageListData messageListData = getMessageList();
        messageListData.getMessageList().remove(messageItem);
        saveMessageList(messageListData);
    }

    @Override
    public void removeMessages(List<MessageItem> messageItems)
    {
        MessageListData messageListData = getMessageList();
        messageListData.getMessageList().removeAll(messageItems);
        saveMessageList(messageListData);
    }

    @Override
    public void removeMessagesForPackage(String packageName)
    {
        MessageListData messageListData = getMessageList();
        List<MessageItem> messageList = messageListData.getMessageList();
        List<MessageItem> removed = new ArrayList<>();
        for (MessageItem messageItem : messageList)
        {
            // equals is called on the argument, so a message with a null package never matches.
            if (packageName.equals(messageItem.getPkgName()))
            {
                removed.add(messageItem);
            }
        }
        messageList.removeAll(removed);
        saveMessageList(messageListData);
    }

    @Override
    public ArrayList<String> getRecentPackages(int size)
    {
        ArrayList<String> result = new ArrayList<>();
        List<MessageItem> messageList = getMessageList().getMessageList();
        // Sorts the freshly loaded list in memory only; nothing is saved back.
        Collections.sort(messageList, new RepoTimeDescComparatorB(this));
        for (MessageItem message : messageList)
        {
            // Checked before each add, so at most size distinct packages are returned. A size of 0
            // gives an empty list, and a negative size never stops early.
            if (result.size() == size)
            {
                break;
            }
            // Keeps the first occurrence of each package in sorted order and skips later messages
            // from the same package.
            if (!result.contains(message.getPkgName()))
            {
                result.add(message.getPkgName());
            }
        }
        return result;
    }

    @Override
    public void setLastShowTime(long lastShowTime)
    {
        prefs.putLong2("NOTIFY_SAFE_MESSAGE_ACTIVITY_SHOW_TIME", lastShowTime);
    }

    @Override
    public void setStarted(boolean started) {
        prefs.putBoolean2("NOTIFY_SAFE_START", started);
    }

    /**
     * Static accessor the emitters use to reach the context.
     */
    public static Context getContext(EvleRaManager repository) {
        return repository.context;
    }
}
