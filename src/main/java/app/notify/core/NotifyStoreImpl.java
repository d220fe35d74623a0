/*
 * Repository that keeps the notification feature's state in SharedStore preferences. The app list
 * and the message list are stored as Gson JSON strings, while the started flag, the unread count
 * and the last show time are stored as plain values. Every change loads the whole JSON, edits it
 * in memory and writes it back. The observed streams are built from emitter classes that read back
 * through loadAppList, loadMessageList and getContext.
 */
package app.notify.core;

import android.content.Context;
import android.text.TextUtils;

import app.notify.NotifyUtils;
import app.notify.PackageUtils;
import app.evlera.model.AppListData;
import app.evlera.model.AppStatus;
import app.evlera.model.MessageItem;
import app.evlera.model.MessageListData;
import app.util.SharedStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotifyStoreImpl implements NotifyRepository {
    public Context context;
    public SharedStore prefs;
    public final Gson gson;

    public NotifyStoreImpl(Context context) {
        this.context  = context;
        this.prefs = SharedStore.getInstance(this.context);

        GsonBuilder grBuilder = new GsonBuilder();
        grBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz");
        gson = grBuilder.create();
    }

    // 首次调用时初始化应用列表，未传入列表则使用默认列表
    @Override
    public void initNotifyApps(List<String> appList) {
        // NOTIFY_FIRST defaults to true, so the list is written only on the first call; later
        // calls do nothing, even when given a different list.
        if (prefs.getBoolean("NOTIFY_FIRST", true)) {
            AppListData data = new AppListData();
            if (appList != null) {
                data.setAppList(appList);
            } else {
                data.setAppList(defaultNotifyApps());
            }
            saveAppList(data);
            prefs.putBoolean("NOTIFY_FIRST", false);
        }
    }

    @Override
    public boolean hasUsageAccess() {
        return NotifyUtils.isNotificationListenerEnabled(context);
    }

    @Override
    public Flowable<AppStatus> observeInstalledApps() {
        // BUFFER holds every emitted status until the subscriber requests it, and the emitter runs
        // again on each subscription.
        return Flowable.create(new InstalledAppsEmitter(this), BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<MessageListData>> observeMessageGroups() {
        return Flowable.create(new MessageGroupEmitter(this), BackpressureStrategy.BUFFER);
    }

    public AppListData loadAppList() {
        String json = prefs.getString("NOTIFY_APP", "");
        // A missing or empty preference gives a fresh AppListData without parsing.
        if (TextUtils.isEmpty(json)) {
            return new AppListData();
        } else {
            return gson.fromJson(json, AppListData.class);
        }
    }

    public MessageListData loadMessageList() {
        String json = prefs.getString("NOTIFY_MESSAGE_LIST", "");
        if (TextUtils.isEmpty(json)) {
            return new MessageListData();
        } else {
            return gson.fromJson(json, MessageListData.class);
        }
    }

    public long getLastShowTime() {
        return prefs.getLong("NOTIFY_MESSAGE_ACTIVITY_SHOW_TIME", 0L);
    }

    public void saveAppList(AppListData data) {
        prefs.putString("NOTIFY_APP", gson.toJson(data));
    }

    public void saveMessageList(MessageListData data) {
        prefs.putString("NOTIFY_MESSAGE_LIST", gson.toJson(data));
    }

    @Override
    public void removeMessage(MessageItem messageItem) {
        MessageListData data = loadMessageList();
        data.getMessageList().remove(messageItem);
        saveMessageList(data);
    }

    @Override
    public void removeUninstalledMessages() {
        AppListData data = loadAppList();
        List<String> appNames = data.getAppList();
        MessageListData messageListData = loadMessageList();
        List<MessageItem> messages = messageListData.getMessageList();
        List<MessageItem> temp = new ArrayList<>();
        // Each message whose package is no longer installed is marked for removal, and that
        // package is removed from the app list; each List.remove call drops only the first
        // matching entry.
        for (MessageItem item : messages) {
            String packageName = item.getPkgName();
            if (!PackageUtils.isInstalled(context, packageName)) {
                temp.add(item);
                appNames.remove(packageName);
            }
        }

        // Removal waits until after the loop, because removing inside a for-each loop throws
        // ConcurrentModificationException.
        messages.removeAll(temp);     // 清除已卸载应用的消息
        // Both lists are saved, since the app list may have shrunk as well.
        this.saveMessageList(messageListData);
        this.saveAppList(data);
    }

    @Override
    public void removeApp(String packageName) {
        AppListData data = loadAppList();
        List<String> appNames = data.getAppList();
        // remove(Object) drops only the first equal entry; when the name is absent, the list stays
        // unchanged but is still saved.
        appNames.remove(packageName);
        saveAppList(data);
    }

    @Override
    public void setStarted(boolean isStarted) {
        prefs.putBoolean("NOTIFY_START", isStarted);
    }

    @Override
    public boolean isStarted() {
        return prefs.getBoolean("NOTIFY_START", false);
    }

    @Override
    public void removeMessages(List<MessageItem> messageItemList) {
        MessageListData data = loadMessageList();
        data.getMessageList().removeAll(messageItemList);
        saveMessageList(data);
    }

    @Override
    public void resetMessages() {
        saveMessageList(new MessageListData());
    }

    @Override
    public boolean shouldNotify(String packageName) {
        // Notify only when the feature is started, the package is a user package, it is not in the
        // stored app list, and it is not this app. The preference read comes first, so the package
        // query and JSON parse are skipped when the feature is off.
        return isStarted()
                && PackageUtils.getUserPackages(context).contains(packageName)
                && !loadAppList().getAppList().contains(packageName)
                && !packageName.equals(context.getPackageName());
    }

    @Override
    public void removeMessagesForPackage(String packageName) {
        MessageListData data = loadMessageList();
        List<MessageItem> messages = data.getMessageList();
        List<MessageItem> temp = new ArrayList<>();
        // packageName must not be null, because equals is called on it.
        for (MessageItem item : messages) {
            if (packageName.equals(item.getPkgName())) {
                temp.add(item);
            }
        }
        messages.removeAll(temp);
        saveMessageList(data);
    }

    @Override
    public void setMessageCount(int num) {
        prefs.putInt("NOTIFY_MESSAGE_NUM", num);
    }

    @Override
    public int getMessageCount() {
        // This count comes from the stored message list data, not from the NOTIFY_MESSAGE_NUM
        // value written by setMessageCount.
        return loadMessageList().getMessageCount();
    }

    @Override
    public void addApp(String packageName) {
        AppListData data = loadAppList();
        data.getAppList().add(packageName);
        saveAppList(data);
    }

    @Override
    public void addMessage(MessageItem messageItem) {
        //消息通知数+1
        int num = storedMessageNum();
        MessageListData data = loadMessageList();
        List<MessageItem> liste = data.getMessageList();
        // contains relies on MessageItem equality, so a message already stored is replaced and
        // counted once. With a stored count of 3, a repeated message gives 3 - 1 + 1 = 3, and a
        // new one gives 4.
        if(liste.contains(messageItem)){
            num = num - 1;
            liste.remove(messageItem);
        }
        //内存保存的个数和消息通知数都加1
        num = num + 1;
        liste.add(messageItem);
        //排序
        Collections.sort(liste, new MessageTimeDescComparator(this));
        saveMessageList(data);
        // 当前时间晚于上次界面显示时间时才更新未读数
        if (System.currentTimeMillis() > getLastShowTime()) {
            setMessageCount(num);
        }
    }

    @Override
    public ArrayList<String> getRecentPackages(int count) {
        ArrayList<String> packs = new ArrayList<>();
        MessageListData messageListData = loadMessageList();
        List <MessageItem> messages = messageListData.getMessageList();
        // Sorts the freshly parsed list newest first without saving it, so recency decides which
        // packages are picked.
        Collections.sort(messages, new MessageTimeDescComparatorB(this));
        for (MessageItem item : messages) {
            // The check runs before adding, so the result holds at most count names: count 0
            // returns an empty list, and a negative count never matches and returns every distinct
            // package. For A@5, B@4, A@3, C@2 and count 2, the result is [A, B].
            if (packs.size() == count) {
                break;
            }
            if (!packs.contains(item.getPkgName())) {
                packs.add(item.getPkgName());
            }
        }
        return packs;
    }

    @Override
    public void setLastShowTime(long time) {
        prefs.putLong("NOTIFY_MESSAGE_ACTIVITY_SHOW_TIME", time);
    }

    // 获取消息通知未读数
    public int storedMessageNum() {
        return prefs.getInt("NOTIFY_MESSAGE_NUM", 0);
    }

    public final List<String> defaultNotifyApps() {
        List<String> apps = new ArrayList();
        apps.add("com.ztapps.lockermaster");
        apps.add("com.diy.applock");
        apps.add("home.solo.launcher.free");
        apps.add("com.diylocker.lock");
        apps.add("com.superlocker.headlines");
        apps.add("com.quick.android.soloclean");
        apps.add("com.quick.android.solocleaner");
        apps.add("com.solo.security");
        apps.add("com.pinterest");
        return apps;
    }

    /**
     * Static accessor that the emitters use to reach this repository's context.
     */
    public static Context getContext(NotifyStoreImpl repository){
        return repository.context;
    }
}
