package app.notify.core;

import app.evlera.model.AppStatus;
import app.evlera.model.MessageItem;
import app.evlera.model.MessageListData;
import io.reactivex.Flowable;

import java.util.List;

/**
 * Storage for the saved app list, stored notification messages, the unread count, the last screen
 * show time and the started flag.
 */
public interface NotifyRepository {

  void initNotifyApps(List<String> appList);

  boolean hasUsageAccess();

  /**
   * Observe for the list of installed apps.
   */
  Flowable<AppStatus> observeInstalledApps();

  /**
   * Observe for the aggregated message list of installed apps.
   */
  Flowable<List<MessageListData>> observeMessageGroups();

  void removeMessage(MessageItem messageItem);

  void removeUninstalledMessages();

  void removeApp(String packageName);

  /**
   * Check if we should notify user about new message from particular app.
   */
  boolean shouldNotify(String packageName);

  void removeMessagesForPackage(String packageName);

  /**
   * Read from the stored message list.
   */
  int getMessageCount();

  /**
   * Writes the unread number, which getMessageCount does not read back.
   */
  void setMessageCount(int num);

  void addApp(String packageName);

  void addMessage(MessageItem messageItem);

  /**
   * Returns at most count distinct package names, newest message first.
   */
  List<String> getRecentPackages(int count);

  void setLastShowTime(long time);

  void setStarted(boolean hasUsageAccess);

  boolean isStarted();

  void removeMessages(List<MessageItem> messageItemList);

  void resetMessages();
}
